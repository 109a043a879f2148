// Stand-in for the IM SDK's manager base.
package com.lorvevan.wukongim.manager;

public class BaseManager {
    /** Work that the SDK runs on the main thread. */
    public interface ICheckThreadBack {
        void onMainThread();
    }
}
