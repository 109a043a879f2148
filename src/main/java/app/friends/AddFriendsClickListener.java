/*
 * Routes clicks on the add-friends screen by a mode fixed at construction, so one class can serve
 * several views. Modes 0 to 2 close the screen or call the activity's static search and scan
 * handlers, while mode 3 and every other value start another screen.
 */
package app.friends;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.user.UserQrActivity;

// Click handler for the add-friends screen; mode selects which view was clicked
public final class AddFriendsClickListener implements View.OnClickListener {
    public final int mode;
    public final AddFriendsActivity activity;

    public AddFriendsClickListener(AddFriendsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // The search and scan handlers are static and take the activity as their argument.
                AddFriendsActivity.onSearchClick(this.activity);
                return;
            case 2:
                AddFriendsActivity.onScanClick(this.activity);
                return;
            case 3:
                AddFriendsActivity addFriendsActivity = this.activity;
                addFriendsActivity.startActivity(new Intent(addFriendsActivity, UserQrActivity.class));
                return;
            // Any mode other than 0 to 3 ends here and opens MailListActivity.
            default:
                AddFriendsActivity addFriendsActivity2 = this.activity;
                addFriendsActivity2.startActivity(new Intent(addFriendsActivity2, MailListActivity.class));
                return;
        }
    }
}
