// Stand-in for the IM SDK's connection status listener: 1 once connected.
package com.lorvevan.wukongim.interfaces;

public interface IConnectionStatus {
    void onStatus(int status);
}
