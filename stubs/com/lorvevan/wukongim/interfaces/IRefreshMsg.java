// Stand-in for the IM SDK's message refresh listener: told when a message of this process is added or its status changes.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

public interface IRefreshMsg {
    void onRefresh(WKMsg msg);
}
