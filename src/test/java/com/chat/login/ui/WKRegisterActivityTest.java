/*
 * register starts a server that already holds the account lin, opens the login screen and presses
 * its register link. It then builds WKRegisterActivity from the intent that login started for a
 * result. The application's started-activity list is cleared, so later reads see only what
 * registration starts. The helper fills in the username and the password "pass", presses register,
 * and waits until the screen finishes or a toast appears.
 */
package com.chat.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.chat.base.config.AppConfig;
import com.chat.uikit.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.model2.CollectionUtils;
import runner.AppTestRunner;
import server.ApiServer;
import server.Requests;

/** Registering from the login screen's link: a new account opens the tabs, a refused one says why. */
@RunWith(AppTestRunner.class)
public class WKRegisterActivityTest {
    private ApiServer server;
    private WKLoginActivity login;
    private Intent registerIntent;

    @After
    public void stop() {
        server.stop();
    }

    private WKRegisterActivity register(String username) throws Exception {
        server = Requests.startServer();
        // lin is seeded here, so registering "lin" hits a taken account.
        WKLoginActivityTest.addAccount(server, "u1", "lin", "secret");
        login = Robolectric.buildActivity(WKLoginActivity.class).setup().get();
        login.registerTv.performClick();
        registerIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        WKRegisterActivity activity = Robolectric.buildActivity(WKRegisterActivity.class, registerIntent).setup().get();
        // The list is cleared, so the tabs read later can only come from registration.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        activity.usernameEt.setText(username);
        activity.passwordEt.setText("pass");
        activity.registerBtn.performClick();
        Requests.until(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void aNewAccountOpensTheTabsAndClosesTheLogin() throws Exception {
        WKRegisterActivity activity = register("mei");
        // The new account is looked up under its encoded username, and its uid is now the app's
        // uid.
        String uid = (String) server.accounts.get(CollectionUtils.encode("mei", AppConfig.getConfig().appKey)).get("uid");
        assertEquals(uid, AppConfig.getUid());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(TabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Passing the register screen's result code back to the login makes the login finish.
        shadowOf(login).receiveResult(registerIntent, shadowOf(activity).getResultCode(), null);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aTakenAccountIsRefusedWithTheServersMessageOnce() throws Exception {
        WKRegisterActivity activity = register("lin");
        assertEquals("account exists", ShadowToast.getTextOfLatestToast());
        // The count proves the refusal message was shown only once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }
}
