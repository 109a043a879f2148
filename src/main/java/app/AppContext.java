package app;

import appcontext.AppContextHolder;

/**
 * The application context under the name some callers use: hands on to AppContextHolder.
 */
public final class AppContext {
    public static final AppContextHolder instance = AppContextHolder.instance;

    private AppContext() {
    }
}
