package app.click;

import android.view.View;

/**
 * A click on a view, under the name the chat items use.
 */
public interface ViewClickListener extends View.OnClickListener {
}
