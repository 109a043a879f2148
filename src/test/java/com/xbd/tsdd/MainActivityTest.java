/*
 * Tests the launch screen under Robolectric. On a fresh start an agreement dialog appears:
 * accepting opens IDSettingActivity and declining finishes the activity. Once the agreement flag
 * is stored as false, the saved boot info and token decide between the login and tab screens.
 * start() sets an activity up and drains the main looper. next() polls for the started intent,
 * because the screen is chosen only after the race answers away from the main thread.
 * PreferenceStore, BootConfig and AppConfig hold the state, so values written early in a test
 * still apply to its later start() calls.
 */
package com.xbd.tsdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.chat.base.config.AppConfig;
import com.chat.base.config.BootConfig;
import com.chat.base.config.PreferenceStore;
import com.chat.base.racing.models.OssInfo;
import com.chat.base.racing.models.BootInfo;
import com.chat.login.ui.IDSettingActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.TabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import runner.AppTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start: the agreement on a first start, then the way into the app that the stored state gives. */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        // setup() drives the activity through create, start and resume. Idling afterwards runs the
        // work those steps posted, so the agreement dialog or the first check has already happened
        // when the activity is returned.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that the start opened, waiting for the server race's answer. */
    private static Intent next(MainActivity activity) throws InterruptedException {
        // Polls up to 300 times, 10 ms apart, for about three seconds, idling the looper each
        // round so callbacks posted by the race can run. peek leaves the intent in place for
        // getNextStartedActivity to take. If nothing starts, null is returned and the caller's
        // getComponent() throws.
        for (int i = 0; i < 300 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void acceptingGoesOnAndIsNotAskedAgain() throws Exception {
        MainActivity activity = start();
        // On a first start the latest alert dialog is the agreement dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work is posted, so it runs only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(IDSettingActivity.class.getName(), next(activity).getComponent().getClassName());

        MainActivity again = start();
        // The second start creates no new alert dialog, so the latest one is still the first: the
        // accepted agreement was remembered.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(next(again));
    }

    @Test
    public void decliningFinishes() {
        MainActivity activity = start();
        // Declining is the negative button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLoggedInUserGoesToTheTabsAnyoneElseToLogin() throws Exception {
        // Storing false for the flag skips the agreement dialog, so start() goes straight to
        // choosing the next screen.
        PreferenceStore.getInstance().putBoolean("show_agreement_dialog", false);
        BootInfo bootInfo = new BootInfo();
        bootInfo.setId("42");
        // The API URL points at port 1 on localhost. With no token set, the start opens the login
        // screen and finishes itself.
        bootInfo.setApiUrl("http://localhost:1/");
        BootConfig.saveBootInfo(bootInfo);
        MainActivity activity = start();
        assertEquals(WKLoginActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With a token stored, the same boot info leads to the tab screen.
        AppConfig.setToken("token");
        assertEquals(TabActivity.class.getName(), next(start()).getComponent().getClassName());
        // Passes both when no alert dialog exists at all and when the latest one is not showing.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void whereTheRaceFindsNoServerThePopupOffersAnotherId() throws Exception {
        PreferenceStore.getInstance().putBoolean("show_agreement_dialog", false);
        OssInfo.Endpoints endpoints = new OssInfo.Endpoints();
        endpoints.setApi(List.of("http://127.0.0.1:1/"));
        endpoints.setTcp(List.of("127.0.0.1:1"));
        OssInfo ossInfo = new OssInfo();
        ossInfo.setEndpoints(endpoints);
        BootInfo bootInfo = new BootInfo();
        bootInfo.setApiUrl("http://127.0.0.1:1/");
        bootInfo.setOssInfo(ossInfo);
        BootConfig.saveBootInfo(bootInfo);
        MainActivity activity = start();
        // Waits up to 500 rounds of 10 ms, about five seconds, for the boot error popup to appear.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The change text in the error popup leads to IDSettingActivity.
        ShadowDialog.getLatestDialog().findViewById(com.chat.login.R.id.pop_boot_error_change_tv).performClick();
        assertEquals(IDSettingActivity.class.getName(), next(activity).getComponent().getClassName());
    }
}
