package callback;

import java.util.ArrayList;

/**
 * Receives the pictures that the user picked.
 */
public interface ResultListener {
    void onPicturesSelected(ArrayList<?> list);
}
