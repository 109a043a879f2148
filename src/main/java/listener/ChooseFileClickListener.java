/*
 * Each button gets its own listener, chosen by kind: 0 finishes the activity, and any other value
 * builds a file-picker intent and launches it through the activity's fileLauncher.
 */
package listener;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.chat.ChooseFileActivity;

/**
 * The choose-file screen's buttons: kind 0 goes back, any other opens the system's file picker.
 */
public final class ChooseFileClickListener implements View.OnClickListener {
    private final ChooseFileActivity activity;
    private final int kind;

    public ChooseFileClickListener(ChooseFileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the choices to content that can
        // be opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.fileLauncher.launch(intent);
    }
}
