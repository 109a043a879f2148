/*
 * Holds the server-ID screen's views, each passed in once and kept final, with the scroll view as
 * the root. As a ViewBinding, getRoot hands that scroll view to the code that sets the screen's
 * content, while the other fields give direct access to the input, clear icon, join button,
 * language row and labels.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The server-ID screen's views.
 */
public final class IdSettingBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatEditText idEt;
    public final LinearLayout idLl;
    public final TextView idTipTv;
    public final AppCompatImageView ivClear;
    public final TextView joinBtn;
    public final LinearLayout languageLayout;
    public final TextView languageTv;
    public final View line;
    public final TextView loginTv;
    public final TextView versionTv;

    /**
     * The views must be passed in field order: several arguments are TextViews or LinearLayouts,
     * so a swapped pair would still compile and wire the wrong view.
     */
    public IdSettingBinding(ScrollView root, AppCompatEditText idEt, LinearLayout idLl, TextView idTipTv, AppCompatImageView ivClear,
            TextView joinBtn, LinearLayout languageLayout, TextView languageTv, View line, TextView loginTv, TextView versionTv) {
        this.root = root;
        this.idEt = idEt;
        this.idLl = idLl;
        this.idTipTv = idTipTv;
        this.ivClear = ivClear;
        this.joinBtn = joinBtn;
        this.languageLayout = languageLayout;
        this.languageTv = languageTv;
        this.line = line;
        this.loginTv = loginTv;
        this.versionTv = versionTv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
