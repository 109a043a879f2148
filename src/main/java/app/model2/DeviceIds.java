package app.model2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import appcontext.AppContextHolder;

/**
 * This install's device id: made once and kept in the app's preferences.
 */
public final class DeviceIds {
    public static final DeviceIds instance = new DeviceIds();

    private DeviceIds() {
    }

    /** A null context falls back to the application context. */
    public synchronized String getDeviceId(Context context) {
        Context ctx = context != null ? context : AppContextHolder.instance.getContext();
        SharedPreferences prefs = ctx.getSharedPreferences("device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
