package listener;

import android.view.View;

import com.chat.uikit.chat.FileDetailActivity;

/**
 * The file detail screen's clicks: kind 0 goes back, kind 1 is the download or open button.
 */
public final class FileDetailClickListener implements View.OnClickListener {
    public final FileDetailActivity activity;
    public final int kind;

    public FileDetailClickListener(FileDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
        } else {
            FileDetailActivity.onBtnClick(activity);
        }
    }
}
