package com.xbd.tsdd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.BootConfig;
import com.chat.base.racing.models.BootInfo;
import com.chat.uikit.TabActivity;

/**
 * The launcher screen.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /** Opens the page in the in-app browser. */
    public void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * The end of the start flow: the boot info that the server race chose for the server ID is
     * saved, when there is one, and the app's tabs open in place of this screen.
     */
    public static void enterApp(MainActivity activity, String serverId, BootInfo bootInfo) {
        if (bootInfo != null) {
            BootConfig.saveBootInfo(bootInfo);
        }
        Intent intent = new Intent(activity, TabActivity.class);
        intent.putExtra("serverId", serverId);
        activity.startActivity(intent);
        activity.finish();
    }
}
