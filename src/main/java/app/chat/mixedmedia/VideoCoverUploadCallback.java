/*
 * Handles the cover upload of one video item in a mixed message. On success it stores the cover
 * address, counts the cover as one finished upload, then starts the video file upload through
 * processMixedVideoFile with the same shared counters. msg and position are kept only for that
 * second upload.
 */
package app.chat.mixedmedia;

import android.util.Log;

import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

import java.util.concurrent.atomic.AtomicInteger;

import app.upload.UploadListener;

public final class VideoCoverUploadCallback implements UploadListener {
    public final MixedMessageSender sender;
    public final WKMixedMessageContent.MediaItem mediaItem;
    public final WKMixedMessageContent content;
    public final IUploadAttacResultListener listener;
    public final int count;
    public final AtomicInteger successCount;
    public final AtomicInteger failCount;
    public final WKMsg msg;
    public final int position;

    public VideoCoverUploadCallback(MixedMessageSender sender,
            WKMixedMessageContent.MediaItem mediaItem,
            WKMixedMessageContent content,
            IUploadAttacResultListener listener,
            int count,
            AtomicInteger successCount,
            AtomicInteger failCount,
            WKMsg msg,
            int position) {
        this.sender = sender;
        this.mediaItem = mediaItem;
        this.content = content;
        this.listener = listener;
        this.count = count;
        this.successCount = successCount;
        this.failCount = failCount;
        this.msg = msg;
        this.position = position;
    }

    @Override
    public void onUploaded(String url) {
        Log.d("MixedMedia", "onSuccess: 封面上传成功，地址：" + url);
        mediaItem.cover = url;
        Log.d("MixedMedia", "processMixedVideoAttachment: 封面上传成功===" + mediaItem);
        // The check runs before the file upload starts, so the cover's slot is counted now and the
        // file's slot later, by VideoSourceUploadCallback.
        MixedMessageSender.checkUploadCompletion(content, listener, count, successCount, failCount);
        sender.processMixedVideoFile(
                msg, mediaItem, content, listener, count, successCount, failCount, position);
    }

    @Override
    public void onError(String message) {
        // On failure no file upload is started. The failure is recorded before the shared check so
        // the final result reflects it.
        failCount.incrementAndGet();
        MixedMessageSender.checkUploadCompletion(content, listener, count, successCount, failCount);
    }
}
