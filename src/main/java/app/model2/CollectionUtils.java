package app.model2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The emptiness checks under this name: hand on to ListUtils.
 */
public final class CollectionUtils {
    /** The device id under this name. */
    public static final utils.CommonUtils.Device device = utils.CommonUtils.device;

    private CollectionUtils() {
    }

    public static boolean isEmpty(List<?> list) {
        return ListUtils.isEmpty(list);
    }

    /** isNotEmpty under the name that the verification-code screen uses. */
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
