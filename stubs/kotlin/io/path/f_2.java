// Stand-in for R8-outlined notification helpers placed in this package: the app's push channel and its settings.
package kotlin.io.path;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class f_2 {
    /** The push notification channel. */
    public static NotificationChannel c() {
        return new NotificationChannel("wk_push", "Push", NotificationManager.IMPORTANCE_HIGH);
    }

    /** Lets the channel light, vibrate and show a badge. */
    public static void u(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
        channel.setShowBadge(true);
    }
}
