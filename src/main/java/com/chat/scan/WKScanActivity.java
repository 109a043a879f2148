package com.chat.scan;

import android.app.Activity;

/**
 * Scans a QR code with the camera.
 */
public class WKScanActivity extends Activity {
}
