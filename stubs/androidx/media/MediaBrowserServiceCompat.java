// Stand-in for AndroidX's MediaBrowserServiceCompat: a service whose handler e runs the browser requests.
package androidx.media;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import media.codec.DispatchHandler;

public abstract class MediaBrowserServiceCompat extends Service {
    public DispatchHandler e;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
