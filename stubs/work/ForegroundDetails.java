// Stand-in for WorkManager's ForegroundInfo: the notification that a foreground worker shows, and its id.
package work;

import android.app.Notification;

public class ForegroundDetails {
    public final int notificationId;
    public final Notification notification;

    public ForegroundDetails(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
