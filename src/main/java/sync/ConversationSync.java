package sync;

import com.chat.base.base.WKBaseModel;
import com.lorvevan.wukongim.entity.WKSyncChat;
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack;

import java.util.HashMap;
import java.util.Map;

import k4.RequestCallback;

/**
 * Fetches the conversations that changed since a version and hands them to the IM SDK's answer,
 * syncBack; a failure answers null.
 */
public class ConversationSync extends WKBaseModel {
    public ISyncConversationChatBack syncBack;

    public void request(int msgCount, long version, String lastMsgSeqs) {
        Map<String, Object> body = new HashMap<>();
        body.put("version", version);
        body.put("last_msg_seqs", lastMsgSeqs);
        body.put("msg_count", msgCount);
        request(createService(ConversationService.class).syncChat(body), new RequestCallback() {
            @Override
            public void onSuccess(Object result) {
                syncBack.onBack((WKSyncChat) result);
            }

            @Override
            public void onFail(int code, String msg) {
                syncBack.onBack(null);
            }
        });
    }
}
