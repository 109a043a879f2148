// Stand-in for the push SDK's NotificationClickedActivity.
package com.xiaomi.mipush.sdk;

import android.app.Activity;

public class NotificationClickedActivity extends Activity {
}
