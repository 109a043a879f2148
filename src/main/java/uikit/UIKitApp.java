package uikit;

import android.app.Application;
import android.content.Context;

import appcontext.AppContextHolder;

/**
 * The chat UI kit: the context it runs in, set on the first login, and whether a user's session
 * is running.
 */
public final class UIKitApp {
    private static boolean sessionActive;
    private Context context;

    public Context getContext() {
        return context;
    }

    /** The first login: the kit runs in the application from now on. */
    public void init(Application application) {
        context = application;
        AppContextHolder.instance.setContext(application);
    }

    /** A later login: the kit keeps its context and takes the new user's settings. */
    public void reload() {
        AppContextHolder.instance.setContext(context);
    }

    /** Ends the session of the user logged in before. */
    public static void resetSession() {
        sessionActive = false;
    }

    public void startSession() {
        sessionActive = true;
    }

    public static boolean isSessionActive() {
        return sessionActive;
    }
}
