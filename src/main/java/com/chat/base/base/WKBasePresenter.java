package com.chat.base.base;

/**
 * A screen's presenter.
 */
public interface WKBasePresenter {
    void showLoading();
}
