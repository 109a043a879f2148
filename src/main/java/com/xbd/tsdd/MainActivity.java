package com.xbd.tsdd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.AppConfig;
import com.chat.base.config.BootConfig;
import com.chat.base.config.PreferenceStore;
import com.chat.base.racing.ServerIDManager;
import com.chat.base.racing.models.BootInfo;
import com.chat.login.BootErrorPopup;
import com.chat.login.ui.IDSettingActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.TabActivity;
import com.lorvevan.wukongim.db.SwitchRunnable;

import app.adapter.Multiplexer;
import app.dispatch2.DispatchCallback;
import app.lifecycle.CallbackDispatcher;
import app.task2.TaskRunnable;
import bootpopup.ButtonClickListener;
import kotlin.reflect.jvm.internal.d_2;

/**
 * The launcher screen: asks for the user agreement on a first start, races the stored boot info's
 * servers and enters the app.
 */
public class MainActivity extends Activity {
    /** The "from" of a start that names none. */
    public static final int DEFAULT_FROM = 0;

    /**
     * While "show_agreement_dialog" is true (so on a first start) the agreement dialog asks; its
     * links open the terms and the privacy policy, and its buttons answer through DispatchCallback
     * kind 17. Once accepted the start goes on without asking.
     */
    public void checkAgreement() {
        if (!PreferenceStore.getInstance().getBoolean("show_agreement_dialog", true)) {
            continueStartup();
            return;
        }
        DispatchCallback callback = new DispatchCallback(this, 17);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(R.string.agreement_text);
        TextView terms = new TextView(this);
        terms.setText(R.string.agreement_terms);
        terms.setOnClickListener(new d_2(this, 0));
        TextView privacy = new TextView(this);
        privacy.setText(R.string.agreement_privacy);
        privacy.setOnClickListener(new Multiplexer(this, 0));
        content.addView(text);
        content.addView(terms);
        content.addView(privacy);
        new AlertDialog.Builder(this)
                .setTitle(R.string.agreement_title)
                .setView(content)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> callback.onClick(1))
                .setNegativeButton(R.string.disagree, (dialog, which) -> callback.onClick(0))
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(this, 21));
    }

    /**
     * Races the stored boot info's servers (TaskRunnable kind 11 on the server-ID manager), whose
     * answer enters the app; with no stored boot info there is nothing to race.
     */
    public void continueStartup() {
        BootInfo info = BootConfig.getBootInfo();
        if (info == null) {
            enterApp(this, null, null);
            return;
        }
        ServerIDManager manager = ServerIDManager.getInstance();
        manager.executor.execute(new TaskRunnable(11, manager,
                new CallbackDispatcher(0, this, info.getId() == null ? "" : info.getId())));
    }

    /** Opens the page in the in-app browser. */
    public void showWebView(String url) {
        Intent intent = new Intent(this, WKWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * The end of the start: with no boot info the server ID is asked for; where the race found no
     * server the boot error popup offers to retry or change the ID; else the boot info is saved and
     * the tabs open for a logged-in user, the login screen for anyone else.
     */
    public static void enterApp(MainActivity activity, String serverId, BootInfo bootInfo) {
        if (bootInfo == null) {
            activity.startActivity(new Intent(activity, IDSettingActivity.class).putExtra("from", DEFAULT_FROM));
            activity.finish();
            return;
        }
        if (TextUtils.isEmpty(bootInfo.getApiUrl())) {
            BootErrorPopup popup = new BootErrorPopup(activity);
            popup.message = activity.getString(com.chat.login.R.string.id_connect_error);
            popup.setOnButtonClickListener(new ButtonClickListener() {
                @Override
                public void onChange() {
                    enterApp(activity, serverId, null);
                }

                @Override
                public void onRetry() {
                    activity.continueStartup();
                }
            });
            popup.q();
            return;
        }
        BootConfig.saveBootInfo(bootInfo);
        Class<?> next = TextUtils.isEmpty(AppConfig.getToken()) ? WKLoginActivity.class : TabActivity.class;
        activity.startActivity(new Intent(activity, next).putExtra("from", DEFAULT_FROM));
        activity.finish();
    }
}
