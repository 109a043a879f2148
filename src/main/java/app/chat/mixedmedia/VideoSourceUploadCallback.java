/*
 * Handles the second upload of a video item, its file, which starts after the cover succeeded. On
 * success it stores the file address as the item's url and reports the finish to
 * checkUploadCompletion, sharing count and the counters with the message's other callbacks.
 */
package app.chat.mixedmedia;

import android.util.Log;

import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

import java.util.concurrent.atomic.AtomicInteger;

import app.upload.UploadListener;

public final class VideoSourceUploadCallback implements UploadListener {
    public final MixedMessageSender sender;
    public final WKMixedMessageContent.MediaItem mediaItem;
    public final WKMixedMessageContent content;
    public final IUploadAttacResultListener listener;
    public final int count;
    public final AtomicInteger successCount;
    public final AtomicInteger failCount;

    public VideoSourceUploadCallback(MixedMessageSender sender,
            WKMixedMessageContent.MediaItem mediaItem,
            WKMixedMessageContent content,
            IUploadAttacResultListener listener,
            int count,
            AtomicInteger successCount,
            AtomicInteger failCount) {
        this.sender = sender;
        this.mediaItem = mediaItem;
        this.content = content;
        this.listener = listener;
        this.count = count;
        this.successCount = successCount;
        this.failCount = failCount;
    }

    @Override
    public void onUploaded(String url) {
        Log.d("MixedMedia", "onSuccess: 视频源文件上传成功，地址：" + url);
        // Setting url before the check matters: if this finish completes the count, the content
        // handed to the listener already carries this address.
        mediaItem.url = url;
        Log.d("MixedMedia", "onSuccess: 视频源文件上传成功，上传后的内容：" + mediaItem);
        MixedMessageSender.checkUploadCompletion(content, listener, count, successCount, failCount);
    }

    @Override
    public void onError(String message) {
        // failCount is raised before the check so that, if this is the last slot, the listener
        // receives allSucceeded false.
        failCount.incrementAndGet();
        MixedMessageSender.checkUploadCompletion(content, listener, count, successCount, failCount);
    }
}
