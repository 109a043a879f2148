/*
 * Confirms pending PC and web logins on their confirmation screens against a local ApiServer. Each
 * pending auth code starts as false in the server's map. A confirmation that the server grants
 * sets that entry to true and finishes the screen. Confirming the web code a second time is
 * refused with the server's expiry message, and the screen stays open.
 */
package com.chat.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.chat.login.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class DeviceLoginTest {
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Builds the screen with the code as the "auth_code" extra and presses sure. It then waits
     * until the screen is finishing or a toast appears, whichever comes first.
     */
    private static <T extends Activity> T confirm(Class<T> screen, String authCode) throws Exception {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("auth_code", authCode)).setup().get();
        activity.findViewById(R.id.sureBtn).performClick();
        Requests.until(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void aPcAndAWebLoginAreGrantedOnceEach() throws Exception {
        server = Requests.startServer();
        server.pendingLogins.put("pc1", false);
        server.pendingLogins.put("web1", false);
        assertTrue(confirm(PCLoginViewActivity.class, "pc1").isFinishing());
        assertTrue(confirm(WKWebLoginConfirmActivity.class, "web1").isFinishing());
        // Both entries are now true, which shows that each screen granted its own code on the
        // server.
        assertTrue(server.pendingLogins.get("pc1") && server.pendingLogins.get("web1"));

        // web1 was already granted above, so this second confirmation fails.
        assertFalse(confirm(WKWebLoginConfirmActivity.class, "web1").isFinishing());
        assertEquals("the login has expired", ShadowToast.getTextOfLatestToast());
    }
}
