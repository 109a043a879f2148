// Stand-in for an R8-merged Glide/CameraX util; n() is Threads.checkMainThread, B() decodes a QR code
// from a bitmap.
package com.bumptech.glide;

import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    public static void n() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** The text of the QR code in the bitmap (decoded with ZXing), or null when there is none. */
    public static String B(android.graphics.Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        com.google.zxing.BinaryBitmap binary = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(width, height, pixels)));
        try {
            return new com.google.zxing.qrcode.QRCodeReader().decode(binary).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }
}
