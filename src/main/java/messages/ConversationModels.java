package messages;

import android.util.Log;

import com.chat.base.base.WKBaseModel;

import java.util.HashMap;
import java.util.Map;

import k4.RequestCallback;

/**
 * The conversations of the signed-in user on the server.
 */
public class ConversationModels extends WKBaseModel {
    public static final ConversationModels instance = new ConversationModels();

    /** Asks the server to clear the channel's messages for this user. */
    public void clearChannel(String channelId, byte channelType) {
        Map<String, Object> body = new HashMap<>();
        body.put("channel_id", channelId);
        body.put("channel_type", channelType);
        request(createService(ConversationService.class).clearChannelMsg(body), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFail(int code, String msg) {
                Log.e("ConversationModels", "clearChannel: " + code + " " + msg);
            }
        });
    }
}
