package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.chat.base.entity.UserInfoEntity;
import com.chat.login.ui.LoginAuthActivity;

import java.util.List;

import app.login.LoginView;

/**
 * The login, register and verification-code screens, as their presenter CallbackRouter sees them.
 */
public interface LoginAuthView extends LoginView {
    EditText getCodeInput();

    TextView getSendButton();

    Context getContext();

    void hideLoading();

    void onInfo(String msg1, String msg2);

    void onListLoaded(List dataList);

    void onLoginSuccess(UserInfoEntity entity);

    void onLoginStatus(int code, int jumpState, String message);

    void onSendCodeResult(int code, String msg);

    void onStateChanged(int count);

    /**
     * Opens the new device's confirmation for the account, with the "uid" and "phone" extras it
     * reads, for a result: its RESULT_OK means the login is done.
     */
    @Override
    default void onVerifyRequired(String uid, String phone) {
        Intent intent = new Intent(getContext(), LoginAuthActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("phone", phone);
        ((Activity) getContext()).startActivityForResult(intent, 1);
    }

    @Override
    default void showError(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
