// Stand-in for the push SDK's cipher of cached tiny-data records: AES in CBC mode, the IV before the text.
package com.xiaomi.push;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class n6_2 {
    private static final String MODE = "AES/CBC/PKCS5Padding";

    private n6_2() {
    }

    /** The record decrypted, or null when it does not decrypt with the key. */
    public static byte[] o(byte[] key, byte[] record) {
        try {
            Cipher cipher = Cipher.getInstance(MODE);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(record, 0, 16));
            return cipher.doFinal(record, 16, record.length - 16);
        } catch (GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    public static byte[] encrypt(byte[] key, byte[] data) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(MODE);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        byte[] text = cipher.doFinal(data);
        byte[] record = Arrays.copyOf(iv, 16 + text.length);
        System.arraycopy(text, 0, record, 16, text.length);
        return record;
    }
}
