package app.click;

import android.view.View;

/**
 * A click on a chat item's view.
 */
public interface ViewClickListener extends View.OnClickListener {
}
