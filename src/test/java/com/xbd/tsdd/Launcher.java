package com.xbd.tsdd;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.mipush.sdk.w;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ApiServer;

/**
 * Starts the program under Robolectric, the host: starts the server replacement holding one server
 * ID and one user, points the node-info setting at it, builds MainActivity with TSApplication and
 * prints what its screen shows. Run by the README's start command, and as the start's test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSApplication.class)
public class Launcher {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer();
        server.serverIds.put("10001", false);
        server.addUser("u1", "Demo", "demo", "v1");
        w.nodeInfoUrls.add(server.url() + "node/%s");
        try {
            show();
        } finally {
            w.nodeInfoUrls.clear();
            server.stop();
        }
    }

    private static void show() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getApplication() instanceof TSApplication);
        StringBuilder screen = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), screen);
        assertTrue(screen.toString().contains(activity.getString(R.string.app_name)));
        collectText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen);
        assertTrue(screen.toString().contains(activity.getString(R.string.agreement_title)));
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":" + screen);
    }

    private static void collectText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out);
            }
        }
    }
}
