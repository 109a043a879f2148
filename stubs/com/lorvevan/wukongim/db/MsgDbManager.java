// Stand-in for the IM SDK's message store order: by order sequence.
package com.lorvevan.wukongim.db;

import com.lorvevan.wukongim.entity.WKMsg;

public final class MsgDbManager {
    private MsgDbManager() {
    }

    public static int c(WKMsg left, WKMsg right) {
        return Long.compare(left.orderSeq, right.orderSeq);
    }
}
