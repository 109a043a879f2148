package com.chat.uikit.user;

import android.app.Activity;
import android.widget.Toast;

/**
 * Changes one field of the user's profile; the server's answer ends it.
 */
public class UpdateUserInfoActivity extends Activity {
    /** 200 closes the screen with RESULT_OK; any other code shows the server's message. */
    public static void onUpdateResult(UpdateUserInfoActivity activity, int code, String msg) {
        if (code == 200) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
