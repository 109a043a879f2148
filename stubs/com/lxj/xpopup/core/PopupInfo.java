// Stand-in for xpopup's PopupInfo: the options a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public Boolean dismissOnOutsideClick = true;
    public Boolean dismissOnBackPressed = true;
    public Boolean dismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean requestFocus = true;
    public Boolean darkTheme = false;
    public Boolean autoFocusEditText = true;
    public Boolean centerHorizontal = false;
    public Boolean viewMode = false;
    public Boolean clickThrough = false;
    public Boolean threeDrag = false;
    public View atView;
    public View watchView;
    public float borderRadius;
    public int offsetX;
    /** Told when the popup shows and when it hides. */
    public app.media.CompatUtils callback;
}
