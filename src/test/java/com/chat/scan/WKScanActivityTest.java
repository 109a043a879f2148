/*
 * Drives the scan screen end to end under Robolectric. Each test renders a text as a QR code into
 * a PNG in the activity's cache directory and feeds it back as the result of the album pick. It
 * then checks which screen the activity starts next, or which toast it shows. The scan helper does
 * the setup, the click, the result delivery and the waiting, so each test only picks the text and
 * asserts on the outcome.
 */
package com.chat.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.chat.base.act.WKWebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import runner.AppTestRunner;

@RunWith(AppTestRunner.class)
public class WKScanActivityTest {
    /** Picks a picture in the album, as the scan screen's album button asks, and gives the screen's next screen. */
    private static Intent scan(String text) throws Exception {
        WKScanActivity activity = Robolectric.buildActivity(WKScanActivity.class).setup().get();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        // A null text leaves the bitmap plain white, so the picture holds no code at all; the
        // no-code test relies on this.
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            // The matrix was requested at the bitmap's own 200 by 200 size, so each pixel copies
            // exactly one matrix cell, black where the cell is set.
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
        }
        File file = new File(activity.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls in 10 ms steps, draining the main looper each time, for up to 300 rounds (about 3
        // seconds), and stops as soon as the activity is finishing or any toast has been shown.
        for (int i = 0; i < 300 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aWebAddressOpensInTheBrowser() throws Exception {
        Intent next = scan("https://example.org/x");
        assertEquals(WKWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/x", next.getStringExtra("url"));
    }

    @Test
    public void otherTextIsShownAsItIs() throws Exception {
        Intent next = scan("hello");
        assertEquals(WKScanOtherResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("hello", next.getStringExtra("result"));
    }

    @Test
    public void aPictureWithoutACodeSaysSo() throws Exception {
        scan(null);
        assertEquals("No code was found in the picture", ShadowToast.getTextOfLatestToast());
    }
}
