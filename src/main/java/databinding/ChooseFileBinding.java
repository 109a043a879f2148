/*
 * Holds the choose-file screen's four views, each a final field set once by the constructor from
 * views the caller has already found; nothing here inflates or looks up views.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The choose-file screen's views.
 */
public final class ChooseFileBinding implements ViewBinding {
    public final TextView systemFileTv;
    public final AppCompatImageView backIv;
    public final ConstraintLayout root;
    public final RecyclerView appRv;

    public ChooseFileBinding(TextView systemFileTv, AppCompatImageView backIv, ConstraintLayout root, RecyclerView appRv) {
        this.systemFileTv = systemFileTv;
        this.backIv = backIv;
        this.root = root;
        this.appRv = appRv;
    }

    /**
     * Returns the ConstraintLayout passed in as root, not a view looked up here.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
