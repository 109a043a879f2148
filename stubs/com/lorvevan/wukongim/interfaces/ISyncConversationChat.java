// Stand-in for the IM SDK's conversation sync hook: the app fetches the conversations and answers through back.
package com.lorvevan.wukongim.interfaces;

public interface ISyncConversationChat {
    void syncConversationChat(String lastMsgSeqs, int msgCount, long version, ISyncConversationChatBack back);
}
