// Stand-in for the IM SDK's hook through which the app finds the address of its socket.
package com.lorvevan.wukongim.interfaces;

public interface IGetIpAndPort {
    void getIP(IGetSocketIpAndPortListener listener);
}
