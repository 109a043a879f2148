package app.chat.mixedmedia;

import com.chat.base.common.CommonModel;

/**
 * Holds whether the app is in the foreground, and brings the mixed-media sender's app config up to
 * date from the server.
 */
public final class MixedMediaHolder {
    public static final MixedMediaHolder holder = new MixedMediaHolder();

    public boolean foreground;

    private MixedMediaHolder() {
    }

    /** Fetches the app config; the sender's group send interval then comes from it. */
    public void sync() {
        CommonModel.instance.fetch((code, msg, appConfig) -> {
            if (appConfig != null) {
                MixedMessageSenders.instance.appConfig = appConfig;
            }
        });
    }
}
