/*
 * Receives the upload result for one image of a mixed message and writes the returned address into
 * that image's item. It then reports the finish to MixedMessageSender.checkUploadCompletion, which
 * shares count and the two counters with every other callback of the same message.
 */
package app.chat.mixedmedia;

import android.util.Log;

import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

import java.util.concurrent.atomic.AtomicInteger;

import app.upload.UploadListener;

/**
 * 专用于处理mixed里图片的上传
 */
public final class ImageUploadCallback implements UploadListener {
    public final MixedMessageSender sender;
    public final WKMixedMessageContent.MediaItem mediaItem;
    public final WKMixedMessageContent content;
    public final IUploadAttacResultListener listener;
    public final int count;
    public final AtomicInteger successCount;
    public final AtomicInteger failCount;

    public ImageUploadCallback(MixedMessageSender sender,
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
        mediaItem.url = url;
        Log.d("MixedMedia",
                "processMixedImageAttachment: 图片上传成功===" + mediaItem.localPath + "  上传后的地址=" + url);
        MixedMessageSender.checkUploadCompletion(content, listener, count, successCount, failCount);
    }

    @Override
    public void onError(String message) {
        // failCount must rise before the shared check, so that if this is the last upload, the
        // check sees the failure and reports allSucceeded false. successCount itself is advanced
        // inside the check for failures too.
        failCount.incrementAndGet();
        MixedMessageSender.checkUploadCompletion(content, listener, count, successCount, failCount);
    }
}
