package com.chat.base.views.captcha;

/**
 * Told how the slider captcha ended.
 */
public interface CaptchaListener {
    void onCaptchaResult(CaptchaSliderView view, CaptchaSliderView.CaptchaResult result);
}
