/*
 * open starts a server with account u1 and launches the code screen with that uid and a phone
 * number. await polls the main looper until a condition holds, for at most 300 rounds of 10 ms.
 * One test waits for the running countdown, presses send and sees it start again at 60s while the
 * server stores a code. The other types the server's code and waits for the server to use it up
 * and for the screen to finish with RESULT_OK.
 */
package com.chat.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import runner.AppTestRunner;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ApiServer;
import server.Requests;

/** The login's verification code: sending a new one, and the code that completes the login. */
@RunWith(AppTestRunner.class)
public class InputLoginAuthVerifCodeActivityTest {
    private ApiServer server;
    private InputLoginAuthVerifCodeActivity screen;

    /**
     * screen is set only by open(), so every test has to call open() first.
     */
    @After
    public void stop() {
        // The countdown's ticks go on after the test: they may no longer reach this screen.
        ((WeakReference<?>) screen.presenter.target).clear();
        server.stop();
    }

    private InputLoginAuthVerifCodeActivity open() throws Exception {
        server = Requests.startServer();
        WKLoginActivityTest.addAccount(server, "u1", "lin", "secret");
        Intent intent = new Intent().putExtra("uid", "u1").putExtra("phone", "13800000000");
        screen = Robolectric.buildActivity(InputLoginAuthVerifCodeActivity.class, intent).setup().get();
        return screen;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sendingACodeRestartsTheCountdown() throws Exception {
        InputLoginAuthVerifCodeActivity activity = open();
        // "59s" shows the countdown is running and has ticked once since the screen opened.
        await(() -> "59s".equals(activity.wkVBinding.getVerfiCodeBtn.getText().toString()));
        activity.wkVBinding.getVerfiCodeBtn.performClick();
        await(() -> "60s".equals(activity.wkVBinding.getVerfiCodeBtn.getText().toString()));
        assertEquals("60s", activity.wkVBinding.getVerfiCodeBtn.getText().toString());
        // The server now holds a code for u1.
        assertNotEquals(null, server.loginCodes.get("u1"));
    }

    @Test
    public void theRightCodeFinishesWithOk() throws Exception {
        InputLoginAuthVerifCodeActivity activity = open();
        server.loginCodes.put("u1", "123456");
        activity.wkVBinding.verfiEt.setText("123456");
        activity.wkVBinding.sureBtn.performClick();
        // The server removes the code when it accepts it, so an empty map means the login was
        // confirmed.
        await(() -> server.loginCodes.isEmpty());
        for (int i = 0; i < 300 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            // idleFor moves the looper clock forward 50 ms each round, so work posted with a delay
            // can also run before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
