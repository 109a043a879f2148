/*
 * Holds the file detail screen's nine views as final fields, each assigned once in the
 * constructor; the binding does no lookup, so its views are only as right as the ones the caller
 * passes.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The file detail screen's views.
 */
public final class FileDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView backIv;
    public final TextView btnTv;
    public final TextView extensionTv;
    public final TextView nameTv;
    public final ProgressBar progress;
    public final LinearLayout progressLayout;
    public final TextView progressTv;
    public final TextView sizeTv;

    /**
     * Arguments map to fields by position; extensionTv, nameTv, progressTv and sizeTv are all
     * TextViews, so passing them in the wrong order compiles and silently swaps their texts.
     */
    public FileDetailBinding(ConstraintLayout root, AppCompatImageView backIv, TextView btnTv, TextView extensionTv, TextView nameTv,
            ProgressBar progress, LinearLayout progressLayout, TextView progressTv, TextView sizeTv) {
        this.root = root;
        this.backIv = backIv;
        this.btnTv = btnTv;
        this.extensionTv = extensionTv;
        this.nameTv = nameTv;
        this.progress = progress;
        this.progressLayout = progressLayout;
        this.progressTv = progressTv;
        this.sizeTv = sizeTv;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
