// Stand-in for the IM SDK's history-sync callback: onSyncing() while messages are fetched.
package com.lorvevan.wukongim.interfaces;

public interface IGetOrSyncHistoryMsgBack {
    void onSyncing();
}
