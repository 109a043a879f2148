// Stand-in for AndroidX lifecycle's LifecycleService: a service that binds to nothing.
package androidx.lifecycle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LifecycleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
