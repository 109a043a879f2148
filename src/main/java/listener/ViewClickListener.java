package listener;

import android.view.View;

/**
 * Told that a view was clicked.
 */
public interface ViewClickListener {
    void onClick(View view);
}
