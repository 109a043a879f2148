package device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The device's identity for this app.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A random id made on first use and kept in the app's preferences. */
    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
