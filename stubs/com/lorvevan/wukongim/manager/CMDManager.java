// Stand-in for the IM SDK's command manager: it keeps the command listeners of this process by key.
package com.lorvevan.wukongim.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CMDManager extends BaseManager {
    /** The listeners told of command messages, by key. */
    public final Map<String, Object> cmdListeners = new ConcurrentHashMap<>();

    /** The key that the SDK encrypts with, given at login. */
    public String rsaPublicKey;

    public void setRSAPublicKey(String key) {
        rsaPublicKey = key;
    }

    public void removeCmdListener(String key) {
        cmdListeners.remove(key);
    }
}
