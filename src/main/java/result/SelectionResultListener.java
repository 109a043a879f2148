package result;

import java.util.ArrayList;

/**
 * Told which channels were selected.
 */
public interface SelectionResultListener {
    void onResult(ArrayList<Object> list);
}
