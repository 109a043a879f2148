package app.model2;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;

/**
 * The app's dialogs.
 */
public final class PopupMenus {
    /** Asks for a text of at most maxLength characters; OK hands it to the listener. */
    public static void showInputDialog(Activity activity, String title, String content, String text, String hint, int maxLength, InputListener listener) {
        EditText input = new EditText(activity);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setText(text);
        input.setHint(hint);
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onResult(input.getText().toString()))
                .show();
    }
}
