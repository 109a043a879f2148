/*
 * Covers three account flows under AppTestRunner: binding a phone number under a picked country
 * code, changing the password, and deregistering. logIn starts the ApiServer with user me and
 * stores that uid and a token in AppConfig before each case; stop shuts the server down
 * afterwards. The flows are driven by filling fields through type, clicking buttons and polling
 * with Requests.until for a toast, a finish or a changed value. Verification codes are read back
 * from the server's smsCodes map, so the right code can be typed after a wrong one is refused.
 * Both flows that end the session close with assertLoggedOut.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.config.PreferenceStore;
import com.chat.login.ui.ChooseAreaCodeActivity;
import com.chat.login.ui.WKLoginActivity;
import com.chat.uikit.R;
import com.xbd.tsdd.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.model2.CollectionUtils;
import runner.AppTestRunner;
import server.ApiServer;
import server.Requests;

@RunWith(AppTestRunner.class)
public class AccountTest {
    private ApiServer server;

    @Before
    public void logIn() throws Exception {
        server = Requests.startServer();
        server.addUser("me", "Me", "me1", "v1");
        AppConfig.setUid("me");
        AppConfig.setToken("token-me");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The login screen opens in place of the app's screens, and the next start opens it too. */
    private static void assertLoggedOut() throws Exception {
        // Masking the flags checks only the FLAG_ACTIVITY_CLEAR_TASK bit, which drops the app's
        // earlier screens when the login opens.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WKLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // With show_agreement_dialog off, a fresh MainActivity must again start WKLoginActivity,
        // showing that the cleared session holds across a new start.
        PreferenceStore.getInstance().putBoolean("show_agreement_dialog", false);
        MainActivity start = Robolectric.buildActivity(MainActivity.class).setup().get();
        Requests.until(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(WKLoginActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The id must name an EditText on the given screen, or the cast fails.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void aPhoneIsBoundWithTheCodeSentToItUnderThePickedCountrysCode() throws Exception {
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        // The zone tap starts ChooseAreaCodeActivity for a result. That screen is built from the
        // same intent, and its result intent is handed back through receiveResult.
        bind.findViewById(R.id.zoneTv).performClick();
        Intent pick = shadowOf(bind).getNextStartedActivityForResult().intent;
        ChooseAreaCodeActivity choose = Robolectric.buildActivity(ChooseAreaCodeActivity.class, pick).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) choose.findViewById(R.id.recyclerView)).getChildAt(0);
        // Canada shows its pyTv header, and China, which follows it with the same first letter,
        // hides it.
        ViewGroup canada = (ViewGroup) rows.getChildAt(2);
        assertEquals("Canada（+1）", ((TextView) canada.findViewById(R.id.nameTv)).getText().toString());
        assertEquals(View.VISIBLE, canada.findViewById(R.id.pyTv).getVisibility());
        ViewGroup china = (ViewGroup) rows.getChildAt(3);
        assertEquals(View.GONE, china.findViewById(R.id.pyTv).getVisibility());
        china.performClick();
        assertTrue(choose.isFinishing());
        shadowOf(bind).receiveResult(pick, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        // The picked code shows as +86, and the server later stores the zone as 0086.
        assertEquals("+86", ((TextView) bind.findViewById(R.id.zoneTv)).getText().toString());

        type(bind, R.id.phoneEt, "5551234");
        bind.findViewById(R.id.sendCodeTv).performClick();
        Requests.until(() -> bind.codeResult != null);
        assertEquals(0, bind.codeResult.exist);
        // A wrong code of 1 is refused with a toast and leaves the screen open for another try.
        type(bind, R.id.codeEt, "1");
        bind.findViewById(R.id.sureBtn).performClick();
        Requests.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        // Codes are kept by zone and number joined, so +86 with 5551234 is found under
        // 00865551234.
        type(bind, R.id.codeEt, server.smsCodes.get("00865551234"));
        bind.findViewById(R.id.sureBtn).performClick();
        Requests.until(bind::isFinishing);
        // After the bind, both the server's record and the locally stored user info hold the new
        // number, with zone 0086.
        assertEquals("5551234", server.users.get("me").get("phone"));
        assertEquals("0086", ConfigStore.getUserInfo().zone);
        assertEquals("5551234", ConfigStore.getUserInfo().phone);
    }

    @Test
    public void aChangedPasswordEndsTheSessionAndAWrongOldOneIsTold() throws Exception {
        // Stored in the encoded form the later assert expects, made from the plain text and the
        // app key.
        server.users.get("me").put("password", CollectionUtils.encode("old1", AppConfig.getConfig().appKey));
        UpdateLoginPwdActivity change = Robolectric.buildActivity(UpdateLoginPwdActivity.class).setup().get();
        type(change, R.id.oldPwdEt, "wrong");
        type(change, R.id.newPwdEt, "new1");
        change.findViewById(R.id.sureBtn).performClick();
        Requests.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("wrong password", ShadowToast.getTextOfLatestToast());
        type(change, R.id.oldPwdEt, "old1");
        change.findViewById(R.id.sureBtn).performClick();
        // A successful change clears the stored uid, which tells the test the session has ended.
        Requests.until(() -> AppConfig.getUid().isEmpty());
        assertEquals(CollectionUtils.encode("new1", AppConfig.getConfig().appKey), server.users.get("me").get("password"));
        assertLoggedOut();
    }

    @Test
    public void theTermsOpenAndTheAccountIsDeregisteredWithTheCodeSentForIt() throws Exception {
        DeregisterDescActivity desc = Robolectric.buildActivity(DeregisterDescActivity.class).setup().get();
        desc.findViewById(R.id.termsTv).performClick();
        // The terms address reaches the started screen as its url extra.
        assertEquals("https://docs.example/terms.html", shadowOf(desc).getNextStartedActivity().getStringExtra("url"));
        desc.findViewById(R.id.sureBtn).performClick();
        // DeregisterActivity is built from the intent sureBtn started, so any extras it sets reach
        // the screen.
        DeregisterActivity deregister = Robolectric.buildActivity(DeregisterActivity.class, shadowOf(desc).getNextStartedActivity()).setup().get();

        deregister.findViewById(R.id.sendCodeTv).performClick();
        Requests.until(() -> !deregister.findViewById(R.id.sendCodeTv).isEnabled());
        type(deregister, R.id.codeEt, "1");
        // Each attempt needs the confirm dialog's positive button before the request goes out; a
        // wrong code leaves the screen open.
        deregister.findViewById(R.id.sureBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Requests.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("wrong verification code", ShadowToast.getTextOfLatestToast());
        assertFalse(deregister.isFinishing());
        // The deregister code is kept under the key destroy rather than a phone number, and it is
        // gone once used, as checked after the finish.
        type(deregister, R.id.codeEt, server.smsCodes.get("destroy"));
        deregister.findViewById(R.id.sureBtn).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Requests.until(deregister::isFinishing);
        assertFalse(server.smsCodes.containsKey("destroy"));
        assertLoggedOut();
    }
}
