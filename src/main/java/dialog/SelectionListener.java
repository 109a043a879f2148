package dialog;

import java.util.ArrayList;

/**
 * Gets the items chosen in a selection screen.
 */
public interface SelectionListener {
    void onSelected(ArrayList<?> list);
}
