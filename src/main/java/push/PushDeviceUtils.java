/*
 * Detects the device's vendor ROM once and caches it in static fields, reads system properties
 * through the getprop shell command, hashes the app's signing certificate, and sets the launcher
 * badge through vendor-specific channels. isRom fills romName and romVersion on its first call,
 * and every later call only compares against the cached name. setBadgeCount calls isRom first when
 * the cache is empty, so it can branch on romName. getSignatureSha256 relies on toHex to format
 * the digest.
 */
package push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 推送相关帮助函数
 */
public abstract class PushDeviceUtils {

    /**
     * Cached ROM name, null until isRom runs once; afterwards it is MIUI, EMUI, HONOR, OPPO, VIVO,
     * SMARTISAN, FLYME, or the upper-cased Build.MANUFACTURER.
     */
    public static String romName;
    /**
     * Version captured alongside romName; several branches fall back to Build.DISPLAY, and the
     * manufacturer branch uses "unknown" when that is empty.
     */
    public static String romVersion;
    /**
     * Single PushInitializer instance exposed for shared use.
     */
    public static final PushInitializer initializer = new PushInitializer();

    /**
     * Formats each byte as two upper-case hex digits joined by colons, e.g. {0x0A, (byte) 0xFF}
     * gives "0A:FF"; an empty array gives an empty string.
     */
    public static String toHex(byte[] array) {
        StringBuilder stringBuilder = new StringBuilder();

        for (byte b : array) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes 255 and prints "ff"
            // rather than "ffffffff".
            String temp = Integer.toHexString(b & 0xFF);
            // Values below 16 such as 0x0A print as "a", so a leading zero keeps every pair two
            // characters wide.
            if (temp.length() == 1) {
                stringBuilder.append('0');
            }
            stringBuilder.append(temp.toUpperCase(Locale.US)).append(":");
        }

        // Drops the trailing colon left after the last byte; skipped when nothing was appended.
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    /**
     * 检查手机厂商
     *
     * @param rom 品牌名（必须采用大写）：EMUI/HONOR/MIUI/FLYME/OPPO/SMARTISAN/VIVO，否则为厂商名
     */
    public static boolean isRom(String rom) {
        // Once detected, the ROM is never probed again, so later calls are a plain string
        // comparison.
        if (romName != null) {
            return romName.equals(rom);
        }
        String manufacturer = Build.MANUFACTURER.toUpperCase();

        // Each probe assigns romVersion as a side effect and the first non-empty match wins, so
        // branch order decides the result on devices exposing several properties.
        if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.miui.ui.version.name"))) {
            romName = "MIUI";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.emui"))) {
            romName = "EMUI";
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.honor.build.version.magicapi")) || !TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.magicos")) || manufacturer.contains("HONOR")) {
            romName = "HONOR";
            romVersion = TextUtils.isEmpty(romVersion) ? Build.DISPLAY : romVersion;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.build.version.opporom")) || manufacturer.contains("OPPO") || manufacturer.contains("REALME") || manufacturer.contains("ONEPLUS")) {
            romName = "OPPO";
            romVersion = TextUtils.isEmpty(romVersion) ? Build.DISPLAY : romVersion;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.vivo.os.version")) || manufacturer.contains("VIVO") || manufacturer.contains("IQOO")) {
            romName = "VIVO";
            romVersion = TextUtils.isEmpty(romVersion) ? Build.DISPLAY : romVersion;
        } else if (!TextUtils.isEmpty(romVersion = getSystemProperty("ro.smartisan.version"))) {
            romName = "SMARTISAN";
        } else {
            // No vendor property matched, so the display string serves both as the version and to
            // spot FLYME.
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains("FLYME")) {
                romName = "FLYME";
            } else {
                // Any other device is named by its upper-cased manufacturer, e.g. "acme" caches
                // "ACME", so isRom("ACME") is then true.
                romName = manufacturer;
                romVersion = TextUtils.isEmpty(romVersion) ? "unknown" : romVersion;
            }
        }
        return romName != null && romName.equals(rom);
    }

    /**
     * 获取系统属性
     *
     * @param propName The name of the property to retrieve.
     * @return The value of the specified property.
     */
    public static String getSystemProperty(String propName) {
        String line;
        Process p = null;
        try {
            // Runs getprop and reads only the first line of its output.
            p = Runtime.getRuntime().exec("getprop " + propName);
            try (BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024)) {
                line = input.readLine();
            }
        } catch (IOException ex) {
            // Command failure returns null, which callers treat like an empty property through
            // TextUtils.isEmpty.
            return null;
        } finally {
            if (p != null) {
                // The child process is destroyed on every path, including after a successful read.
                p.destroy();
            }
        }
        // Null when getprop printed nothing; otherwise the trimmed value, which may be empty.
        return line == null ? null : line.trim();
    }

    /**
     * Returns the SHA-256 of the first signing certificate as colon-separated hex, or an empty
     * string when no signature is found or any step throws.
     */
    public static String getSignatureSha256(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            Signature[] sigs;
            // From Android P the signingInfo API is used; older releases use the GET_SIGNATURES
            // flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo pkgInfo = pm.getPackageInfo(
                        packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = pkgInfo.signingInfo;
                if (signingInfo.hasMultipleSigners()) {
                    //多重签名
                    sigs = signingInfo.getApkContentsSigners();
                } else {
                    //单一签名
                    sigs = signingInfo.getSigningCertificateHistory();
                }
            } else {
                PackageInfo pkgInfo = pm.getPackageInfo(
                        packageName, PackageManager.GET_SIGNATURES);
                sigs = pkgInfo.signatures;
            }
            if (sigs != null && sigs.length > 0) {
                // Only the first certificate of the chosen array is hashed.
                byte[] cert = sigs[0].toByteArray();
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                return toHex(md.digest(cert));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Pushes count to the launcher badge on EMUI/HONOR, VIVO and OPPO; other ROMs get nothing, and
     * each vendor call swallows its own errors.
     */
    public static void setBadgeCount(Context context, int count) {
        // 华为 华为荣耀
        if (romName == null) isRom("");

        // The isRom("") call above runs only to fill romName; its false result is ignored and
        // romName is compared directly.
        if ("EMUI".equals(romName) || "HONOR".equals(romName)) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("package", context.getPackageName());
                // If the package has no launch intent, the chained getComponent call throws and
                // the catch below logs instead of setting a badge.
                ComponentName componentName = context.getPackageManager()
                        .getLaunchIntentForPackage(context.getPackageName()).getComponent();
                bundle.putString("class", componentName.getClassName());
                bundle.putInt("badgenumber", count);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/")
                        , "change_badge", null, bundle);
            } catch (Exception e) {
                Log.e("BadgeError", "EMUI/HONOR Badge fail");
            }

            // Vivo
        } else if ("VIVO".equals(romName)) {
            try {
                // Carries the same package, launcher class and count as the provider call, but as
                // broadcast extras.
                Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
                intent.putExtra("packageName", context.getPackageName());
                intent.putExtra("className", context.getPackageManager().
                        getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
                intent.putExtra("notificationNum", count);
                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // OPPO
        } else if ("OPPO".equals(romName)) {
            try {
                Bundle extras = new Bundle();
                extras.putInt("app_badge_count", count);

                // Only the count is sent, with no package or class name; Throwable is caught so no
                // failure escapes.
                context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                        "setAppBadgeCount", null, extras);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
