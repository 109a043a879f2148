/*
 * Holds the verification-code screen's views, each set once in the constructor, with the linear
 * layout as the root that getRoot returns for the screen's content.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The verification-code screen's views.
 */
public final class InputLoginAuthBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton getVerfiCodeBtn;
    public final TextView sendCodeTv;
    public final MaterialButton sureBtn;
    public final AppCompatEditText verfiEt;

    /**
     * The two MaterialButtons come first and third, so swapping them would compile but bind the
     * get-code and confirm actions to the wrong buttons.
     */
    public InputLoginAuthBinding(LinearLayout root, MaterialButton getVerfiCodeBtn, TextView sendCodeTv, MaterialButton sureBtn,
            AppCompatEditText verfiEt) {
        this.root = root;
        this.getVerfiCodeBtn = getVerfiCodeBtn;
        this.sendCodeTv = sendCodeTv;
        this.sureBtn = sureBtn;
        this.verfiEt = verfiEt;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
