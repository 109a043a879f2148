/*
 * Handles a click on an ActMediaMixed screen by a fixed action code: 0 and 1 both set
 * RESULT_CANCELED and finish the activity, and any other code passes the activity to
 * ActMediaMixed.handleClick.
 */
package app.chat.mediapicker;

import android.app.Activity;
import android.view.View;

import com.chat.base.msg.mediamixed.ActMediaMixed;

public final class MediaMixedClickListener implements View.OnClickListener {
    public final int action;
    public final ActMediaMixed host;

    public MediaMixedClickListener(ActMediaMixed activity,int action) {
        this.action=action;
        this.host=activity;
    }

    @Override
    public final void onClick(View view) {
        ActMediaMixed activity = host;
        switch (action) {
            case 0:
                // The result is set before finish so that it is the one delivered when the
                // activity closes.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            case 1:
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            default:
                ActMediaMixed.handleClick(activity);
                return;
        }
    }
}
