package app;

import android.app.Application;

import appcontext.AppContextHolder;

/**
 * The running application, as the push code reads it.
 */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    public final Application application;

    private AppHolder() {
        application = (Application) AppContextHolder.instance.getContext();
    }
}
