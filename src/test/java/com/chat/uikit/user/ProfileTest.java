/*
 * Tests the profile screens: picking, cropping and uploading an avatar, editing the name from the
 * My tab, and the profile form shown after login. logIn starts the ApiServer with user me, sets
 * the uid, and writes a 4 by 4 PNG to a temp file that the cases return as the picked picture.
 * Results from the picker and the cropper are fed in with receiveResult, in the order the screens
 * start them, and the server's files map shows what was uploaded. Each case polls with
 * Requests.until for the finish, toast or view change that ends an asynchronous step.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chat.base.config.AppConfig;
import com.chat.base.config.ConfigStore;
import com.chat.base.act.WKCropImageActivity;
import com.chat.base.entity.UserInfoEntity;
import com.chat.login.ui.PerfectUserInfoActivity;
import com.chat.uikit.R;
import com.chat.uikit.TabActivity;
import com.chat.uikit.fragment.MyFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import runner.AppTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.ApiServer;
import server.Requests;

// The profile's upload answer (c0_2) is a merged class in kotlin.reflect.jvm.internal.
@RunWith(AppTestRunner.class)
public class ProfileTest {
    private ApiServer server;
    private File picture;

    @Before
    public void logIn() throws Exception {
        server = Requests.startServer();
        server.addUser("me", "Me", "me1", "v1");
        AppConfig.setUid("me");
        // A real PNG file, so the upload has bytes to send and its length can be compared with
        // what the server keeps.
        picture = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theAvatarIsPickedFromTheMenuCutAndUploaded() throws Exception {
        MyHeadPortraitActivity activity = Robolectric.buildActivity(MyHeadPortraitActivity.class).setup().get();
        activity.findViewById(R.id.sureBtn).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup list = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        // Row 0 of the menu is the choose-from-album entry and shows its description line.
        assertEquals(activity.getString(R.string.choose_from_album), ((TextView) row.findViewById(com.chat.base.R.id.menuTv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(com.chat.base.R.id.menuDesTv).getVisibility());
        row.performClick();
        // Allow on the first tap opens the picker, once the user has answered.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // The grant goes into the shadow first, then onRequestPermissionsResult gets the last
        // request's code with a granted result, as the system would deliver it when the user
        // allows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});

        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked file's Uri comes back from the picker, and the screen passes its path to
        // WKCropImageActivity as the path extra.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WKCropImageActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picture.getPath(), crop.getStringExtra("path"));
        // The cropper's result names the file to upload. It is stored under avatar/me with the
        // file's full length.
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        Requests.until(() -> server.files.containsKey("avatar/me"));
        assertEquals(picture.length(), server.files.get("avatar/me").length);

        // Changing the uid makes the same crop result upload for a user the server does not know,
        // and the server's not-found message comes back as a toast.
        AppConfig.setUid("nobody");
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("path", picture.getPath()));
        Requests.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("not found: users/nobody/avatar", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMyTabsNameOpensWithItsValueAndTheSavedNameIsKeptAndShown() throws Exception {
        UserInfoEntity me = new UserInfoEntity();
        me.name = "Me";
        // User info is saved first so the tab shows Me and the edit screen opens with that name.
        ConfigStore.saveUserInfo(me);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment tab = new MyFragment();
        // commitNow attaches the fragment at once, so its view exists when nameTv is looked up.
        host.getFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView nameTv = tab.getView().findViewById(R.id.nameTv);
        nameTv.performClick();
        // The intent the tab started builds UpdateUserInfoActivity, so the current name arrives as
        // its starting text.
        UpdateUserInfoActivity activity = Robolectric.buildActivity(UpdateUserInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        EditText nameEt = activity.findViewById(R.id.nameEt);
        assertEquals("Me", nameEt.getText().toString());
        nameEt.setText("Mia");
        activity.findViewById(R.id.sureBtn).performClick();
        Requests.until(activity::isFinishing);
        assertEquals("Mia", server.users.get("me").get("name"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Pausing and resuming the tab must refresh nameTv with the saved name, without rebuilding
        // the view.
        tab.onPause();
        tab.onResume();
        assertEquals("Mia", nameTv.getText().toString());
    }

    @Test
    public void theProfileAfterLoginUploadsTheAvatarThenSavesTheNameAndOpensTheTabs() throws Exception {
        PerfectUserInfoActivity activity = Robolectric.buildActivity(PerfectUserInfoActivity.class).setup().get();
        // The avatar tap starts the picker. Returning the temp file starts the upload, and tipTv
        // turning GONE marks it done.
        activity.findViewById(R.id.avatarIv).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Requests.until(() -> activity.findViewById(R.id.tipTv).getVisibility() == View.GONE);
        // The stored key begins with avatar followed by the server url and users/me/avatar, so
        // only that prefix is matched.
        assertTrue(server.files.keySet().stream().anyMatch(key -> key.startsWith("avatar" + server.url() + "users/me/avatar")));

        ((EditText) activity.findViewById(R.id.nameEt)).setText("Neo");
        // Saving stores the name on the server and in local user info; the screen then finishes
        // and starts TabActivity.
        activity.findViewById(R.id.sureBtn).performClick();
        Requests.until(activity::isFinishing);
        assertEquals("Neo", server.users.get("me").get("name"));
        assertEquals("Neo", ConfigStore.getUserInfo().name);
        assertEquals(TabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
