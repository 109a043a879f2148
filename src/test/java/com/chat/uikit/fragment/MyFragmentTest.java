/*
 * Tests the profile tab, MyFragment, hosted in a bare FragmentActivity against a local ApiServer
 * that knows user "me". open() starts the server, sets the logged-in uid and adds the fragment
 * with commitNow. Teardown stops the server, so each test calls open() first. Both tests change
 * server data after opening, then call onPause and onResume so the fragment refreshes, and wait
 * for the results. The first test follows a refresh, an optional update's download and install,
 * and the screens the rows open. The second follows a failed refresh and a forced update.
 */
package com.chat.uikit.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.ui.components.SwitchView;
import com.chat.uikit.R;
import com.chat.uikit.user.BindPhoneActivity;
import com.chat.uikit.user.DeregisterDescActivity;
import com.chat.uikit.user.MyHeadPortraitActivity;
import com.chat.uikit.user.UpdateLoginPwdActivity;
import com.chat.uikit.user.UpdateUserInfoActivity;
import com.lorvevan.wukongim.WKIM;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.Requests;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    private ApiServer server;

    @After
    public void stop() {
        server.stop();
    }

    private static ViewGroup row(RecyclerView list, int position) {
        return (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(position);
    }

    private MyFragment open(String uid) throws Exception {
        server = Requests.startServer();
        server.addUser("me", "Me", "me1", "v1");
        AppConfig.setUid(uid);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment fragment = new MyFragment();
        // commitNow adds the fragment synchronously, so getView() is usable as soon as open()
        // returns.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theUsersInfoAndLimitsRefreshAndTheNewVersionRowDownloadsAndInstallsIt() throws Exception {
        MyFragment fragment = open("me");
        server.users.get("me").putAll(Map.of("limit", 3, "account_count", 2, "password_new_set", 1, "name", "Mei"));
        server.limits.put("me", Map.of("uploadPictureOrVideo", 1));
        server.appVersion.putAll(Map.of("app_version", "2.0.0", "is_force", 0, "update_desc", "Faster", "download_url", server.url() + "file/preview/apk"));
        server.files.put("apk", new byte[] {1, 2, 3, 4});
        // The pause and resume pair starts the refresh after the server data above has been
        // changed.
        fragment.onPause();
        fragment.onResume();
        // Waits until the user info, the limits and the new version have all arrived.
        Requests.until(() -> ConfigStore.getUserInfo().limit == 3 && fragment.limitInfo != null && fragment.newVersion != null);
        assertEquals(2, ConfigStore.getUserInfo().account_count);
        assertEquals(1, ConfigStore.getUserInfo().password_new_set);
        assertEquals("Mei", WKIM.getInstance().getChannelManager().getChannel("me", (byte) 1).channelName);
        assertEquals(1, fragment.limitInfo.limit.uploadPictureOrVideo);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        assertFalse(row(list, 0).findViewById(R.id.newVersionIv).getVisibility() == View.VISIBLE);
        // Row 3 is the version row; row 0 is checked above so the new-version mark is shown to sit
        // on this row and not the first.
        ViewGroup versionRow = row(list, 3);
        assertEquals(View.VISIBLE, versionRow.findViewById(R.id.newVersionIv).getVisibility());

        versionRow.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // is_force 0 leaves the cancel button visible; the second test checks it hidden when the
        // update is forced.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancelTv).getVisibility());
        dialog.findViewById(R.id.sureBtn).performClick();
        // The expected name, 200.apk, is the version 2.0.0 without its dots, and the length of 4
        // checked below matches the four bytes the server serves.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "200.apk");
        Requests.until(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        Intent install = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        assertEquals(4, apk.length());

        fragment.getView().findViewById(R.id.avatarIv).performClick();
        fragment.getView().findViewById(R.id.nameTv).performClick();
        for (int i = 0; i < 3; i++) {
            row(list, i).performClick();
        }
        // getNextStartedActivity hands back the most recent start first, and the install intent
        // was already taken. So this list runs in reverse click order: row 2, row 1, row 0, the
        // name, then the avatar.
        for (Class<?> screen : List.of(DeregisterDescActivity.class, UpdateLoginPwdActivity.class, BindPhoneActivity.class,
                UpdateUserInfoActivity.class, MyHeadPortraitActivity.class)) {
            assertEquals(screen.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }

        // A click on a new SwitchView is expected to leave it checked.
        SwitchView switchView = new SwitchView(fragment.getActivity());
        switchView.performClick();
        assertTrue(switchView.checked);
    }

    @Test
    public void aFailedRefreshIsToldAndAForcedUpdateCannotBeCancelled() throws Exception {
        // uid "nobody" has no user on the server, so the refresh fails and a retry toast is
        // expected.
        MyFragment fragment = open("nobody");
        server.appVersion.putAll(Map.of("app_version", "2.0.0", "is_force", 1, "update_desc", "Required", "download_url", server.url() + "file/preview/apk"));
        fragment.onPause();
        fragment.onResume();
        Requests.until(() -> ShadowToast.getLatestToast() != null && ShadowAlertDialog.getLatestDialog() != null);
        assertEquals(fragment.getString(R.string.common_retry), ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // is_force 1 hides cancel and makes the dialog non-cancelable, so the update cannot be
        // dismissed.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancelTv).getVisibility());
        assertFalse(shadowOf(dialog).isCancelable());
    }
}
