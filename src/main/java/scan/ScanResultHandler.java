package scan;

import android.app.Activity;
import android.text.TextUtils;

/**
 * Handles a scanned code: a web address opens in the web screen, any other text is shown as it is.
 */
public final class ScanResultHandler {
    public static final ScanResultHandler instance = new ScanResultHandler();

    private ScanResultHandler() {
    }

    public void handleResult(Activity activity, String result, ScanCallback callback) {
        if (TextUtils.isEmpty(result)) {
            callback.s();
        } else if (result.startsWith("http://") || result.startsWith("https://")) {
            callback.k(result);
        } else {
            callback.p(result);
        }
    }
}
