package app.adapter;

import com.chat.base.base.WKBaseModel;

/**
 * The model of the mail list upload.
 */
public final class MailListModel {
    public static final WKBaseModel INSTANCE = new WKBaseModel();

    private MailListModel() {
    }
}
