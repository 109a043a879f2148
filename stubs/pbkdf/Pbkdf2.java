// Stand-in for the security SDK's PBKDF2 helper, through the JDK's PBKDF2 with HMAC-SHA1 or HMAC-SHA256.
package pbkdf;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Pbkdf2 {
    public static byte[] derive(char[] password, byte[] salt, int bits, boolean sha256) {
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance(sha256 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1");
            return factory.generateSecret(new PBEKeySpec(password, salt, 10000, bits)).getEncoded();
        } catch (Exception e) {
            return new byte[0];
        }
    }
}
