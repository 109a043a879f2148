package app.adapter;

import com.chat.base.base.WKBaseModel;

/**
 * The model of the UI kit's requests (UikitService).
 */
public final class UikitApi {
    public static final WKBaseModel model = new WKBaseModel();

    private UikitApi() {
    }
}
