package com.chat.uikit.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.g_2;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The screen of the user's own avatar; a cropped picture comes back from the crop screen.
 */
public class MyHeadPortraitActivity extends ComponentActivity {
    public String croppedPath;

    public final g_2<Intent> cropLauncher = registerForActivityResult(new ActivityResultContract<Intent, Intent>() {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public Intent parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK ? intent : null;
        }
    }, data -> {
        if (data != null) {
            croppedPath = data.getStringExtra("path");
        }
    });

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** With the storage permission granted, the picture picker opens. */
    public static void onPermissionGranted(MyHeadPortraitActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 1);
    }
}
