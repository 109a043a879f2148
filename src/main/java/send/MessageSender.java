package send;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKSendOptions;

/**
 * Sends the app's messages through the IM SDK, each with its own setting.
 */
public class MessageSender {
    public void sendMessage(WKMsg msg) {
        WKSendOptions options = new WKSendOptions();
        options.setting = msg.setting;
        WKIM.getInstance().getMsgManager().sendWithOptions(msg.baseContentMsgModel, msg.getChannelInfo(), options);
    }
}
