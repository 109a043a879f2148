// Stand-in for the push SDK's cipher: AES/CBC with the key's first 16 bytes as IV; c() registers a receiver.
package com.xiaomi.push;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class n6_2 {
    private n6_2() {
    }

    /** Registers a receiver; the sticky intent that matches, if any. */
    public static android.content.Intent c(android.content.Context context, android.content.BroadcastReceiver receiver,
            android.content.IntentFilter filter) {
        return context.registerReceiver(receiver, filter);
    }

    private static byte[] run(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    /** Encrypts; null on failure. */
    public static byte[] n(byte[] key, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, key, data);
    }

    /** Decrypts; null on failure. */
    public static byte[] o(byte[] key, byte[] data) {
        return run(Cipher.DECRYPT_MODE, key, data);
    }
}
