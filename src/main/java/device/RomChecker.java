package device;

import android.os.Build;

/**
 * Tells the phone maker's system: "MIUI" on Xiaomi, "FLYME" on Meizu, "OPPO" on OPPO.
 */
public final class RomChecker {
    public static boolean isRom(String rom) {
        String maker = Build.MANUFACTURER;
        switch (rom) {
            case "MIUI":
                return "Xiaomi".equalsIgnoreCase(maker);
            case "FLYME":
                return "Meizu".equalsIgnoreCase(maker);
            case "OPPO":
                return "OPPO".equalsIgnoreCase(maker);
            default:
                return false;
        }
    }
}
