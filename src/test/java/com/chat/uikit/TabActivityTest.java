/*
 * Checks the main tab screen after a fake login. Setup starts the local API server with two
 * pending friend requests, stores a uid and token in AppConfig, and builds TabActivity with a
 * serverId extra; teardown stops the server. The tests cover the contacts badge count, which page
 * each tab shows, and the settings shortcut offered when notification permission is denied.
 */
package com.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.chat.base.config.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import runner.AppTestRunner;
import server.ApiServer;
import runner.AppTestRunner;
import server.Requests;

@RunWith(AppTestRunner.class)
public class TabActivityTest {
    /**
     * Started anew before each test and stopped after it, so no test sees another test's server
     * state.
     */
    private ApiServer server;
    private TabActivity activity;

    @Before
    public void logIn() throws Exception {
        server = Requests.startServer();
        // Two applies from different users, so the contacts badge is expected to read 2.
        server.receivedApplies.add(Map.of("apply_uid", "u2"));
        server.receivedApplies.add(Map.of("apply_uid", "u3"));
        // Set before the activity is built, so whatever the screen loads during setup already sees
        // the logged-in user.
        AppConfig.setUid("u1");
        AppConfig.setToken("token-u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabActivity.class).putExtra("serverId", "s1");
        activity = Robolectric.buildActivity(TabActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theContactsTabShowsTheCountOfFriendRequests() throws InterruptedException {
        // The count arrives from the server asynchronously, so this polls for up to 500 rounds of
        // 10 ms, draining the main looper each time, until the badge becomes visible; if it never
        // does, the asserts below fail.
        for (int i = 0; i < 500 && activity.mailListBadge.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", activity.mailListBadge.getText().toString());
        assertEquals(View.VISIBLE, activity.mailListBadge.getVisibility());
        // With a numeric count shown, the test expects the plain dot to stay hidden.
        assertEquals(View.GONE, activity.mailListDot.getVisibility());
    }

    @Test
    public void showsTheConversationListFirstAndSwitchesTabs() {
        // All three fragments are added up front; switching tabs only toggles page visibility.
        assertTrue(activity.chatFragment.isAdded() && activity.contactsFragment.isAdded() && activity.myFragment.isAdded());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.chatPage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contactsPage).getVisibility());

        activity.findViewById(R.id.contactsTab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contactsPage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.chatPage).getVisibility());

        // Each tap shows its own page and hides the one shown before it.
        activity.findViewById(R.id.myTab).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myPage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contactsPage).getVisibility());
    }

    @Test
    public void aDeniedNotificationPermissionOffersTheAppsSettings() {
        // Answers the request the activity made while starting, reusing its request code, as if
        // the user refused notifications.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.notification_permission_des, activity.getString(R.string.app_name)),
                shadowOf(dialog).getMessage().toString());
        // Clears activities started earlier, so the next started one can only come from the
        // dialog's positive button.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's own details page through a package: URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
