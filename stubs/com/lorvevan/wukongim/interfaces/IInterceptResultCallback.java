// Stand-in for the IM SDK's answer of an interceptor: whether the intercepted action may go on.
package com.lorvevan.wukongim.interfaces;

public interface IInterceptResultCallback {
    void onResult(boolean pass);
}
