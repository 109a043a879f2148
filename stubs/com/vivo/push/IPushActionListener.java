// Stand-in for the vivo push SDK's action listener: gets an action's state, 0 when it worked.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
