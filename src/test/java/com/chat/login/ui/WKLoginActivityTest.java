/*
 * Each test starts its own ApiServer and seeds it with addAccount, which other test classes also
 * use. logIn types the credentials, presses login and polls until the screen finishes, shows a
 * toast or starts another screen. confirmByCode walks the verification chain: login starts
 * LoginAuthActivity for a result, and that starts the code screen for a result, where the server's
 * code is typed. The tests then pass each screen's result back up by hand with receiveResult. They
 * cover the right and wrong password and the code path, with and without a stored name.
 */
package com.chat.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.chat.base.config.AppConfig;
import com.chat.login.R;
import com.chat.uikit.TabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import runner.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.model2.CollectionUtils;
import server.ApiServer;
import uikit.UIKitHolder;
import server.Requests;

/** The login: the account and password typed, the login button, the server's answer. */
@RunWith(AppTestRunner.class)
public class WKLoginActivityTest {
    private ApiServer server;
    private InputLoginAuthVerifCodeActivity codeScreen;

    @After
    public void stop() {
        // codeScreen is set only by confirmByCode, so the other tests leave it null.
        if (codeScreen != null) {
            // The countdown's ticks go on after the test: they may no longer reach the code screen.
            ((WeakReference<?>) codeScreen.presenter.target).clear();
        }
        server.stop();
    }

    /** Holds an account whose username and password are encoded as the login sends them. */
    public static void addAccount(ApiServer server, String uid, String username, String password) {
        // the UI kit keeps the context of the first login in this process: this test's application
        UIKitHolder.app.init(RuntimeEnvironment.getApplication());
        // The app key from the config is the one the username and password are encoded with.
        String appKey = AppConfig.getConfig().appKey;
        Map<String, Object> user = new HashMap<>();
        user.put("uid", uid);
        user.put("name", "Lin");
        user.put("username", CollectionUtils.encode(username, appKey));
        user.put("password", CollectionUtils.encode(password, appKey));
        user.put("phone", "13800000000");
        // Accounts are keyed by the encoded username and users by uid, and both maps hold the same
        // map object. A change made through one, such as login_verify, is therefore seen through
        // the other.
        server.accounts.put((String) user.get("username"), user);
        server.users.put(uid, user);
    }

    private static WKLoginActivity logIn(String username, String password) throws InterruptedException {
        WKLoginActivity activity = Robolectric.buildActivity(WKLoginActivity.class).setup().get();
        activity.accountEt.setText(username);
        activity.passwordEt.setText(password);
        activity.loginBtn.performClick();
        for (int i = 0; i < 500 && !activity.isFinishing() && ShadowToast.getLatestToast() == null
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void theRightPasswordOpensTheTabs() throws Exception {
        server = Requests.startServer();
        addAccount(server, "u1", "lin", "secret");
        logIn("lin", "secret");
        Application app = RuntimeEnvironment.getApplication();
        // The tabs intent is read from the application's shadow, since it is started through the
        // application.
        assertEquals(TabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("u1", AppConfig.getUid());
    }

    /**
     * These fields keep the screens and intents of the chain, so the tests can pass the results
     * back afterwards.
     */
    private WKLoginActivity login;
    private LoginAuthActivity auth;
    private Intent authIntent, codeIntent;

    /** Logs in an account that needs a code, and sends the right code on the code screen. */
    private InputLoginAuthVerifCodeActivity confirmByCode(String name) throws Exception {
        server = Requests.startServer();
        addAccount(server, "u1", "lin", "secret");
        // lin is the only account, so this entry is its map; login_verify true makes the login ask
        // for a code.
        server.accounts.values().iterator().next().put("login_verify", true);
        server.users.get("u1").put("name", name);
        login = logIn("lin", "secret");
        // getNextStartedActivityForResult takes the intent off the list, so later reads see only
        // newer starts.
        authIntent = shadowOf(login).getNextStartedActivityForResult().intent;
        auth = Robolectric.buildActivity(LoginAuthActivity.class, authIntent).setup().get();
        // The map is emptied, so the code present after pressing send is the one this send
        // created.
        server.loginCodes.clear();
        auth.findViewById(R.id.getVerfiCodeBtn).performClick();
        Requests.until(() -> shadowOf(auth).peekNextStartedActivityForResult() != null);
        codeIntent = shadowOf(auth).getNextStartedActivityForResult().intent;
        InputLoginAuthVerifCodeActivity code = Robolectric.buildActivity(InputLoginAuthVerifCodeActivity.class, codeIntent).setup().get();
        codeScreen = code;
        Application app = RuntimeEnvironment.getApplication();
        // The list is cleared, so the start awaited below is the one that follows the code
        // confirmation.
        shadowOf(app).clearNextStartedActivities();
        code.wkVBinding.verfiEt.setText(server.loginCodes.get("u1"));
        code.wkVBinding.sureBtn.performClick();
        Requests.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        return code;
    }

    @Test
    public void aLoginThatNeedsACodeIsConfirmedThenOnlyTheTabsStay() throws Exception {
        InputLoginAuthVerifCodeActivity code = confirmByCode("Lin");
        Application app = RuntimeEnvironment.getApplication();
        // Idling 200 ms lets the code screen's posted work run before its result is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Results go back in chain order: code screen to auth screen, then auth screen to login.
        // Each uses the intent its child was started with and the child's result code.
        shadowOf(auth).receiveResult(codeIntent, shadowOf(code).getResultCode(), null);
        shadowOf(login).receiveResult(authIntent, shadowOf(auth).getResultCode(), null);
        assertTrue(auth.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(TabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutANameSavesItsProfileThenTheTabsReplaceTheLoginsScreens() throws Exception {
        // An empty name makes the confirmed login open the profile screen before the tabs.
        confirmByCode("");
        Application app = RuntimeEnvironment.getApplication();
        Intent profileIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(PerfectUserInfoActivity.class.getName(), profileIntent.getComponent().getClassName());
        PerfectUserInfoActivity profile = Robolectric.buildActivity(PerfectUserInfoActivity.class, profileIntent).setup().get();
        ((EditText) profile.findViewById(R.id.nameEt)).setText("Zoe");
        profile.findViewById(R.id.sureBtn).performClick();
        Requests.until(profile::isFinishing);
        Intent tabs = shadowOf(app).getNextStartedActivity();
        assertEquals(TabActivity.class.getName(), tabs.getComponent().getClassName());
        // Masking with both flags requires both to be set, so the tabs start in a new, cleared
        // task.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, tabs.getFlags() & cleared);
        // The name saved on the profile screen reaches the server's user u1.
        assertEquals("Zoe", server.users.get("u1").get("name"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        server = Requests.startServer();
        addAccount(server, "u1", "lin", "secret");
        logIn("lin", "wrong");
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
    }
}
