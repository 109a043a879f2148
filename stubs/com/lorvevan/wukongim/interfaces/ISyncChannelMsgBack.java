// Stand-in for the IM SDK's channel message sync answer: the result, or null on failure.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKSyncChannelMsg;

public interface ISyncChannelMsgBack {
    void onBack(WKSyncChannelMsg msg);
}
