// Stand-in for CameraX's ExcludedSupportedSizesQuirk: the devices whose listed output sizes fail; b() and c() the two Samsung J7 models.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

public class ExcludedSupportedSizesQuirk {
    /** Whether this device lists sizes that it cannot output. */
    public static boolean load() {
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        return ("OnePlus".equalsIgnoreCase(brand) && ("OnePlus6".equalsIgnoreCase(device) || "OnePlus6T".equalsIgnoreCase(device)))
                || ("HUAWEI".equalsIgnoreCase(brand) && "HWANE".equalsIgnoreCase(device))
                || b() || c()
                || ("REDMI".equalsIgnoreCase(brand) && "joyeuse".equalsIgnoreCase(device));
    }

    /** The Samsung J7 (2017) on API 27 and later. */
    public static boolean b() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }

    /** The Samsung J7 Prime on API 27 and later. */
    public static boolean c() {
        return "SAMSUNG".equalsIgnoreCase(Build.BRAND) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }
}
