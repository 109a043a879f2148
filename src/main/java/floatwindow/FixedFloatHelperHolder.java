package floatwindow;

import app.webview.FixedFloatHelper;

/**
 * The shared float window controller under this name.
 */
public abstract class FixedFloatHelperHolder {
    public static final FixedFloatHelper instance = FixedFloatHelper.instance;
}
