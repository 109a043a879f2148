// Stand-in for xpopup's PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean dismissOnOutsideClick = true;
}
