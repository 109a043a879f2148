// Stand-in for the vivo push SDK's query listener: gets the asked value (such as the regId) or the failure state.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(Object result);

    void onFail(Object state);
}
