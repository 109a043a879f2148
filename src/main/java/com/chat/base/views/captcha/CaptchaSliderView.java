/*
 * Makes a SeekBar with range 0 to 100 into a pass-or-fail check. When the thumb is released it
 * judges the position, snaps a short drag back to zero, and reports a CaptchaResult carrying the
 * token that callers set beforehand.
 */
package com.chat.base.views.captcha;

import android.content.Context;
import android.widget.SeekBar;

/**
 * A slider captcha: the user drags the slider to the end; the listener gets the result with the
 * code and token that the login request sends.
 */
public class CaptchaSliderView extends SeekBar {
    public CaptchaListener listener;
    public String token;

    public CaptchaSliderView(Context context) {
        super(context);
        setMax(100);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Passing needs the thumb exactly at max, so 99 of 100 fails.
                boolean passed = seekBar.getProgress() >= seekBar.getMax();
                if (!passed) {
                    // A failed drag springs back, so the code reported below is "0" on failure and
                    // "100" on success.
                    seekBar.setProgress(0);
                }
                // With no listener set, the result is dropped.
                if (listener != null) {
                    listener.onCaptchaResult(CaptchaSliderView.this, new CaptchaResult(passed, String.valueOf(seekBar.getProgress()), token));
                }
            }
        });
    }

    public static class CaptchaResult {
        public final boolean success;
        public final String code;
        public final String token;

        public CaptchaResult(boolean success, String code, String token) {
            this.success = success;
            this.code = code;
            this.token = token;
        }
    }
}
