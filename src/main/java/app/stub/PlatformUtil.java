package app.stub;

import android.media.MediaDrm;
import android.os.Build;

import java.util.Objects;

/**
 * Platform helpers of the player: the SDK level, rounding up, and the platform's DRM and codec
 * error codes.
 */
public final class PlatformUtil {
    public static final int sdkLevel = Build.VERSION.SDK_INT;

    private PlatformUtil() {
    }

    public static int divideCeil(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }

    /** The error code at the end of a diagnostic text ("..._neg_12" is -12), 0 if it has none. */
    public static int parseErrorCode(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        String[] parts = diagnosticInfo.split("_");
        int length = parts.length;
        if (length < 2) {
            return 0;
        }
        String last = parts[length - 1];
        boolean negative = length >= 3 && "neg".equals(parts[length - 2]);
        try {
            int code = Integer.parseInt(last);
            return negative ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The playback error of a platform DRM error: 6002 provisioning, 6003 content, 6004 license,
     * 6005 a disallowed operation, 6006 any other.
     */
    public static int mapErrorCode(int drmErrorCode) {
        switch (drmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return 6002;
            case MediaDrm.ErrorCodes.ERROR_NO_KEY:
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
                return 6003;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
                return 6004;
            case MediaDrm.ErrorCodes.ERROR_UNSUPPORTED_OPERATION:
                return 6005;
            default:
                return 6006;
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
