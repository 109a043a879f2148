/*
 * Sets the user's avatar in steps. The menu's one row asks for READ_MEDIA_IMAGES, and
 * onPermissionGranted opens a picker for images with request code 1. onActivityResult turns the
 * picked Uri into a path for u_2's onPicturesSelected. cropLauncher receives the cut file's path
 * in croppedPath and calls upload, which previews the file and posts it to
 * AccountService.uploadAvatar for the user's uid, with HeadPortraitHandler behind the answer.
 */
package com.chat.uikit.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.g_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.AppConfig;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.glide.ChooseResult;
import com.chat.uikit.R;
import com.google.common.cache.u_2;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import account.AccountService;
import account.HeadPortraitHandler;
import app.chat.MultiTypeAdapter;
import io.reactivex.rxjava3.internal.functions.Functions;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import top.zibin.luban.io.a_2;
import user.UserModel;

/**
 * The screen of the user's own avatar: its menu picks a picture (with the permission to read
 * pictures), the crop screen cuts it, and the cut picture is uploaded as the avatar.
 */
public class MyHeadPortraitActivity extends FragmentActivity {
    /**
     * Set only by cropLauncher, just before upload reads it.
     */
    public String croppedPath;
    private ImageView avatarIv;

    /**
     * Registered as a field so that it exists before the activity starts, as
     * registerForActivityResult requires. A cancelled crop, or one with no data, leaves
     * croppedPath and the avatar as they were.
     */
    public final g_2<Intent> cropLauncher = registerForActivityResult(new t0_2(3), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            croppedPath = result.getData().getStringExtra("path");
            upload();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_head_portrait);
        avatarIv = findViewById(R.id.avatarIv);
        findViewById(R.id.sureBtn).setOnClickListener(v -> showMenu());
    }

    /** The bottom menu of the avatar: one row, choosing from the album. */
    private void showMenu() {
        // The dialog is made first so that the row's click can dismiss it.
        Dialog dialog = new Dialog(this);
        PopupMenuItem album = new PopupMenuItem(R.string.choose_from_album, R.drawable.ps_image_placeholder, () -> {
            dialog.dismiss();
            u_2 answer = new u_2(new HeadPortraitHandler(this), 1);
            new RxPermissions(this).request(Manifest.permission.READ_MEDIA_IMAGES)
                    .f(answer::onResult, error -> answer.onResult(false), Functions.c);
        });
        album.subTextResourceID = R.string.choose_from_album_desc;
        MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_bottom_menu, 5, new ArrayList<>(List.of(album)));
        // A row's tap runs the PopupMenuItem at that position in the adapter's list, here only the
        // album row.
        adapter.g = (a, view, position) -> ((PopupMenuItem) a.b.get(position)).iClick.onClick();
        RecyclerView list = new RecyclerView(this);
        list.setAdapter(adapter);
        dialog.setContentView(list);
        dialog.show();
    }

    /** A picked picture goes to the crop screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            ChooseResult result = new ChooseResult();
            // A "file" Uri already holds the path; any other scheme goes to w.a with this context
            // to get one.
            result.path = "file".equals(uri.getScheme()) ? uri.getPath() : androidx.constraintlayout.widget.w.a(null, this, uri);
            new u_2(this, 1).onPicturesSelected(new ArrayList<>(List.of(result)));
        }
    }

    /** Shows the cut picture and uploads it; a failed upload is told by the avatar's handler. */
    private void upload() {
        // The preview is decoded from the file before the upload, so it shows even if the upload
        // then fails.
        avatarIv.setImageBitmap(BitmapFactory.decodeFile(croppedPath));
        a_2 answer = new a_2(null);
        answer.c = new HeadPortraitHandler(this);
        RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(croppedPath));
        UserModel.instance.request(UserModel.createService(AccountService.class).uploadAvatar(AppConfig.getUid(), file), new u_2(answer, 1));
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** With the permission to read pictures granted, the picture picker opens. */
    public static void onPermissionGranted(MyHeadPortraitActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // Request code 1 ties this picker to the check in onActivityResult.
        activity.startActivityForResult(intent, 1);
    }
}
