// Stand-in for the IM SDK's conversation manager: the synced message extras kept in memory.
package com.lorvevan.wukongim.manager;

import java.util.ArrayList;
import java.util.List;

public class ConversationManager {
    public final List<Object> msgExtras = new ArrayList<>();

    public void saveSyncMsgExtras(List<?> list) {
        if (list != null) {
            msgExtras.addAll(list);
        }
    }
}
