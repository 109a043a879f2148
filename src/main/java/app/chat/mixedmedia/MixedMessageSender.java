/*
 * Uploads the attachments of a mixed media message, limits how often a user may send into a
 * channel, and sends messages while recording when they were sent. Each item's upload gets a
 * callback, and every callback calls checkUploadCompletion, which counts finished uploads through
 * shared counters and notifies the listener once. A video item chains its file upload after its
 * cover through processMixedVideoFile. sendMessage writes the per-channel time that canSendMsg
 * reads, so lastSendTimes must be set before either runs.
 */
package app.chat.mixedmedia;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.w0_2;

import com.chat.base.config.UserSession;
import com.chat.base.entity.WKAPPConfig;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKSendOptions;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

import endpoint.EndpointManager;
import app.model2.CalendarItemStyle;
import app.upload.Uploader;
import app.upload.UploaderHolder;

public final class MixedMessageSender {
    /**
     * Maps the string channelID + channelType (for example "g1" and 2 give "g12") to the last send
     * time in milliseconds. Only sendMessage writes it, and only for channelType 2.
     */
    public HashMap lastSendTimes;

    public WKAPPConfig appConfig;

    /**
     * Called once per finished upload, success or failure. successCount is advanced here in both
     * cases, so it counts finished uploads, while failCount counts failures. incrementAndGet hands
     * each caller a distinct value, so only one caller sees finished == count and the listener is
     * told once; with count 3, the third finish notifies.
     */
    public static void checkUploadCompletion(WKMixedMessageContent content, IUploadAttacResultListener listener, int count,
                                             AtomicInteger successCount, AtomicInteger failCount) {
        int finished = successCount.incrementAndGet();
        android.support.v4.media.session.f_2.M(finished, "checkMixedUploadCompletion: 上传成功数量===", "MixedMedia");
        if (finished == count) {
            boolean allSucceeded = failCount.get() == 0;
            Log.d("MixedMedia", "checkMixedUploadCompletion: 是否全部上传成功？===" + allSucceeded);
            Log.d("MixedMedia", "checkMixedUploadCompletion: 上传后的地址消息内容：===" + content.toString());
            listener.onUploadResult(allSucceeded, content);
        }
    }

    /**
     * Allows sending when channelType is 1, when the current user is a member with a non-zero
     * role, or when enough time has passed since the last recorded send. An empty channelId always
     * refuses.
     */
    public final boolean canSendMsg(String channelId, byte channelType) {
        if (TextUtils.isEmpty(channelId)) {
            return false;
        }
        if (channelType == 1) {
            return true;
        }
        WKChannelMember member = WKIM.getInstance().getChannelMembersManager()
                .getMember(channelId, channelType, UserSession.currentUid());
        if (member != null && member.role != 0) {
            return true;
        }
        Long msgSendTime = (Long) lastSendTimes.get(channelId + channelType);
        long timeLongValue = msgSendTime == null ? 0L : msgSendTime;
        StringBuilder logBuilder = w0_2.s(channelType, "getSendMsgTime:channelID==", channelId, ",  channelType==", ",time==");
        logBuilder.append(timeLongValue);
        logBuilder.append(" ");
        Log.d("MixedMedia", logBuilder.toString());
        long groupSendTimeInterval;
        if (this.appConfig != null) {
            groupSendTimeInterval = this.appConfig.groupMessageSendInterval;
            Log.d("MixedMedia", "canSendMsg: 管理后台配置的发送间隔：" + groupSendTimeInterval);
        } else {
            groupSendTimeInterval = 0L;
        }
        // groupMessageSendInterval is taken as seconds. With an interval of 5 and a last send 3000
        // ms ago, 3000 >= 5000 is false and sending is refused. With no recorded time, or no
        // config (interval 0), sending is allowed.
        long elapsed = System.currentTimeMillis() - timeLongValue;
        return timeLongValue == 0 || elapsed >= groupSendTimeInterval * 1000;
    }

    public final void processMixedVideoFile(WKMsg msg, WKMixedMessageContent.MediaItem mediaItem, WKMixedMessageContent content,
                                            IUploadAttacResultListener listener, int count,
                                            AtomicInteger successCount, AtomicInteger failCount, int position) {
        Log.d("MixedMedia", "processMixedVideoFile: 开始上传视频源文件===" + mediaItem.localPath);
        Uploader uploader = UploaderHolder.uploader;
        // The item's position is passed to buildUniqueRemotePath, the same value used for this
        // item's cover upload in uploadMixedAttachments.
        String remotePath = Uploader.buildUniqueRemotePath(msg.channelID, msg.channelType, mediaItem.localPath, "" + position);
        uploader.upload(remotePath, mediaItem.localPath, "chat", -1, mediaItem.localPath,
                new VideoSourceUploadCallback(
                        this, mediaItem, content,
                        listener, count, successCount, failCount));
    }

    /**
     * The IM SDK's upload hook for a mixed message: each image is uploaded, and each video's
     * cover (its item's cover is the local cover file until then) and then its file. count holds a
     * slot for every image, cover and video file, and the listener hears once, when all finished.
     */
    public final void uploadMixedAttachments(WKMsg msg, IUploadAttacResultListener listener) {
        WKMixedMessageContent content = (WKMixedMessageContent) msg.baseContentMsgModel;
        int count = 0;
        for (WKMixedMessageContent.Item item : content.content.items) {
            // A video takes two slots, one for the cover and one for the file: two images and one
            // video give count 4.
            count += "video".equals(item.mediaType) ? 2 : 1;
        }
        AtomicInteger successCount = new AtomicInteger();
        AtomicInteger failCount = new AtomicInteger();
        for (int position = 0; position < content.content.items.size(); position++) {
            // The cast assumes every item is a MediaItem.
            WKMixedMessageContent.MediaItem mediaItem = (WKMixedMessageContent.MediaItem) content.content.items.get(position);
            boolean video = "video".equals(mediaItem.mediaType);
            // Videos upload the cover first; the video file upload starts only from the cover's
            // success callback.
            String localPath = video ? mediaItem.cover : mediaItem.localPath;
            String remotePath = Uploader.buildUniqueRemotePath(msg.channelID, msg.channelType, localPath, "" + position);
            UploaderHolder.uploader.upload(remotePath, localPath, "chat", -1, localPath, video
                    ? new VideoCoverUploadCallback(this, mediaItem, content, listener, count, successCount, failCount, msg, position)
                    : new ImageUploadCallback(this, mediaItem, content, listener, count, successCount, failCount));
        }
    }

    public final void sendMessage(WKMsg msg) {
        WKSendOptions options = new WKSendOptions();
        options.robotID = msg.robotID;
        WKChannel channel = msg.getChannelInfo();
        if (channel == null) {
            channel = new WKChannel(msg.channelID, msg.channelType);
        }
        EndpointManager.instance.invoke(new CalendarItemStyle(7), "send_message");
        WKIM.getInstance().getMsgManager().sendWithOptions(msg.baseContentMsgModel, channel, options);
        // Only channelType 2 records a send time, which the interval check in canSendMsg reads.
        if (msg.channelType == 2) {
            String key = msg.channelID + msg.channelType;
            long now = System.currentTimeMillis();
            Log.d("MixedMedia", "updateSendTime:key==" + key + ",  time==" + now + " ");
            lastSendTimes.put(key, now);
        }
    }
}
