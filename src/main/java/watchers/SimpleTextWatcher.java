/*
 * Reacts to each finished text change on one of two login screens, chosen by kind. Kind 14 asks
 * the server-ID screen to refresh its buttons; any other kind treats the target as the
 * verification-code screen and ties its submit button to whether any text is present.
 */
package watchers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.chat.login.ui.IDSettingActivity;
import com.chat.login.ui.InputLoginAuthVerifCodeActivity;

/**
 * Follows an input's text: kind 14 refreshes the server-ID screen's buttons, kind 15 enables the
 * verification-code screen's submit button while a code is typed.
 */
public final class SimpleTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public SimpleTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The target must match the kind: only 14 is tested, so every other kind, not just 15,
        // casts the target to the verification-code screen.
        if (kind == 14) {
            ((IDSettingActivity) target).updateButtonState();
        } else {
            InputLoginAuthVerifCodeActivity activity = (InputLoginAuthVerifCodeActivity) target;
            // TextUtils.isEmpty counts both null and zero length as empty, so an emptied field
            // gives false: the button is disabled and drawn at alpha 0.5, and typing one digit
            // restores full alpha.
            boolean typed = !TextUtils.isEmpty(s);
            activity.wkVBinding.sureBtn.setEnabled(typed);
            activity.wkVBinding.sureBtn.setAlpha(typed ? 1f : 0.5f);
        }
    }
}
