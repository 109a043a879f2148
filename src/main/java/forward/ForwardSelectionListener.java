package forward;

import java.util.ArrayList;

/**
 * Gets the channels that the user picked to forward a message to.
 */
public interface ForwardSelectionListener {
    void onResult(ArrayList<?> result);
}
