package events;

import android.view.View;

/**
 * A click on a view, and the choice made in a dialog.
 */
public interface EventCallback extends View.OnClickListener {
    void onClick(int which);
}
