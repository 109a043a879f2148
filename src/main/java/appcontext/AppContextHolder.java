package appcontext;

import android.content.Context;

/**
 * The application context, set when the app starts.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();
    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
