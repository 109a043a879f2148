package app.adapter;

import com.chat.base.base.WKBaseModel;

/**
 * The model of the app's requests under this name: the UI kit's model.
 */
public final class ApiHolder {
    public static final WKBaseModel model = UikitApi.model;

    private ApiHolder() {
    }
}
