package device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import sticker.StickerStore;

/**
 * The device's identity for this app.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's name, which follows the model in the name that a login or register sends. */
    public static String getDeviceTag() {
        return StickerStore.getDeviceName();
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
