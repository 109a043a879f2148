package app.model2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.chat.base.entity.PopupMenuItem;

import java.util.List;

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

    /** Asks to confirm; the sure button goes to the listener. A non-cancelable prompt stays until answered. */
    public static void showConfirmDialog(Activity activity, String title, String content, boolean cancelable, String cancel, String sure, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(cancelable)
                .setNegativeButton(cancel, null)
                .setPositiveButton(sure, listener)
                .show();
    }

    /**
     * Shows the items as a popup menu at the anchor; a click runs the item's action. On dismiss the
     * listener is told when it is a PopupMenu.OnDismissListener.
     */
    public static PopupMenu show(Activity activity, View anchor, List<PopupMenuItem> items, Object dismissListener) {
        PopupMenu menu = new PopupMenu(activity, anchor);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(0, i, i, items.get(i).textResourceID).setIcon(items.get(i).iconResourceID);
        }
        menu.setOnMenuItemClickListener(item -> {
            PopupMenuItem.IClick click = items.get(item.getItemId()).iClick;
            if (click != null) {
                click.onClick();
            }
            return true;
        });
        if (dismissListener instanceof PopupMenu.OnDismissListener) {
            menu.setOnDismissListener((PopupMenu.OnDismissListener) dismissListener);
        }
        menu.show();
        return menu;
    }
}
