package com.xbd.tsdd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.BootConfig;
import com.chat.base.racing.ServerIDManager;
import com.chat.base.racing.models.BootInfo;
import com.chat.uikit.TabActivity;

/**
 * The launcher screen.
 */
public class MainActivity extends Activity {
    /** The "from" of a start that names none. */
    public static final int DEFAULT_FROM = 0;
    static final String AGREEMENT_PREFS = "agreement";

    /**
     * Asks for the user agreement until it is accepted: accepting keeps that, declining closes the
     * app.
     */
    public void checkAgreement() {
        if (getSharedPreferences(AGREEMENT_PREFS, Context.MODE_PRIVATE).getBoolean("agreed", false)) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_text)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) ->
                        getSharedPreferences(AGREEMENT_PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", true).apply())
                .setNegativeButton(R.string.disagree, (dialog, which) -> finish())
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * Goes on with the start once the agreement is accepted: the stored boot info's servers are
     * raced on the server-ID manager's executor (the race of TaskRunnable's kind 11, which the ring
     * runs once it is in the build), and the app is entered on the main thread with the boot info
     * that the race leaves, or null when there is none.
     */
    public void continueStartup() {
        ServerIDManager manager = ServerIDManager.getInstance();
        manager.executor.execute(() -> {
            manager.racing.set(true);
            BootInfo info = BootConfig.getBootInfo();
            try {
                if (info != null && info.getOssInfo() != null) {
                    ServerIDManager.race(info.getOssInfo(), manager.executor, info);
                }
            } finally {
                manager.racing.set(false);
                manager.handler.post(() -> enterApp(this, info == null ? null : info.getId(), info));
            }
        });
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
