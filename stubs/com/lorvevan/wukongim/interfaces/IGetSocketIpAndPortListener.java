// Stand-in for the IM SDK's callback that gets the address of its socket.
package com.lorvevan.wukongim.interfaces;

public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
