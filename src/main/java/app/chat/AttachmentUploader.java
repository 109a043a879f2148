/*
 * Uploads a message's attachment before the IM SDK sends it. Mixed messages go to
 * MixedMessageSenders. For a video, only the cover is uploaded here, and its result goes to x_2,
 * which carries the content, message and listener. Pictures, gifs and other files are uploaded
 * from their local path, and MediaHandler receives the address or the error. Each upload goes
 * through the shared Uploader under a remote path built from the channel and the local path.
 */
package app.chat;

import com.chat.base.msg.model.WKFileContent;
import com.chat.base.msg.model.WKGifContent;
import com.google.common.reflect.x_2;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.interfaces.IUploadAttachmentListener;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMixedMessageContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;

import app.chat.mixedmedia.MixedMessageSenders;
import app.media.MediaHandler;
import app.upload.UploadListener;
import app.upload.Uploader;
import app.upload.UploaderHolder;

/**
 * The IM SDK's upload hook of the app: a picture, sticker or file goes up and MediaHandler reports
 * its address; a video's cover goes up first (x_2), then its file; a mixed message's items go up
 * through MixedMessageSender.
 */
public final class AttachmentUploader implements IUploadAttachmentListener {
    public static final AttachmentUploader instance = new AttachmentUploader();

    @Override
    public void onUploadAttachmentListener(WKMsg msg, IUploadAttacResultListener listener) {
        WKMessageContent content = msg.baseContentMsgModel;
        if (content instanceof WKMixedMessageContent) {
            MixedMessageSenders.instance.uploadMixedAttachments(msg, listener);
            return;
        }
        if (content instanceof WKVideoContent) {
            x_2 cover = new x_2(content, 0, msg, listener);
            upload(msg, ((WKVideoContent) content).coverLocalPath, new UploadListener() {
                @Override
                public void onUploaded(String url) {
                    cover.onCover(url);
                }

                @Override
                public void onError(String error) {
                    cover.onError(error);
                }
            });
            // The return keeps a video out of the file branch below, where its content would fail
            // the WKFileContent cast.
            return;
        }
        // Any content that is neither an image nor a gif is cast to WKFileContent, so another type
        // throws ClassCastException here.
        String localPath = content instanceof WKImageContent ? ((WKImageContent) content).localPath
                : content instanceof WKGifContent ? ((WKGifContent) content).localPath : ((WKFileContent) content).localPath;
        upload(msg, localPath, new MediaHandler(content, listener));
    }

    private static void upload(WKMsg msg, String localPath, UploadListener listener) {
        UploaderHolder.uploader.upload(Uploader.buildRemotePath(msg.channelID, msg.channelType, localPath),
                localPath, "chat", -1, localPath, listener);
    }
}
