package com.chat.base.common;

import com.chat.base.base.WKBaseModel;

import app.dispatch.DelegateHolder;

/**
 * Fetches the app config from the server; it is saved before the callback hears of it.
 */
public final class CommonModel extends WKBaseModel {
    public static final CommonModel instance = new CommonModel();

    public void fetch(ConfigCallback callback) {
        request(createService(CommonService.class).appConfig(), new DelegateHolder(callback, 22));
    }
}
