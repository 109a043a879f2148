package app.base;

import appcontext.AppContextHolder;

/**
 * The application context holder under this name.
 */
public final class AppHolder {
    public static final AppContextHolder instance = AppContextHolder.instance;
}
