package app.model2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * List checks (see ListUtils), the device id, the app's distribution channel and the encoding of account fields.
 */
public final class CollectionUtils {
    /** The device's id. */
    public static final utils.CommonUtils.Device device = utils.CommonUtils.device;

    /** The instance that the push code calls getChannel on. */
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    private CollectionUtils() {
    }

    /** The app's distribution channel: the "CHANNEL" meta-data of its manifest, "" when it has none. */
    public String getChannel(android.content.Context context) {
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData == null ? "" : metaData.getString("CHANNEL", "");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isEmpty(List<?> list) {
        return ListUtils.isEmpty(list);
    }

    /** The same as isNotEmpty. */
    public static boolean notEmpty(List<?> list) {
        return isNotEmpty(list);
    }

    public static boolean isNotEmpty(List<?> list) {
        return ListUtils.isNotEmpty(list);
    }

    /**
     * Encodes an account field for the server: AES over the text, keyed with the MD5 of the app
     * key, in Base64.
     */
    public static String encode(String text, String appKey) {
        try {
            byte[] key = MessageDigest.getInstance("MD5").digest((appKey == null ? "" : appKey).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
