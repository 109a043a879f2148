package com.chat.uikit.group;

import android.app.Activity;
import android.widget.Toast;

import com.lorvevan.wukongim.entity.WKChannel;

/**
 * Renames a group.
 */
public class UpdateGroupNameActivity extends Activity {
    public static int pageCode;
    public WKChannel groupChannel;

    /** Stops the title bar's loading sign. */
    public void hideTitleRightLoading() {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
