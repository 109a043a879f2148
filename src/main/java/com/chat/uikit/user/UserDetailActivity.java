package com.chat.uikit.user;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import binding.UserDetailBinding;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A user's detail screen, opened with the user's id as the "uid" extra.
 */
public class UserDetailActivity extends FragmentActivity {
    public static int staticInitFlag;
    /** The pending request or timer of the screen, disposed when its answer came. */
    public Disposable disposable;
    public UserDetailBinding binding;

    public static UserDetailBinding getBinding(UserDetailActivity activity) {
        return activity.binding;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
