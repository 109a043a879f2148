package tasks;

import android.app.Activity;

import com.chat.uikit.contacts.ChooseContactsActivity;

/**
 * A step that runs on a screen's main thread; kind 15 shows the contacts that were loaded.
 */
public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 15) {
            ((ChooseContactsActivity) activity).showFriends();
        }
    }
}
