package app.model2;

import java.util.ArrayList;

/**
 * Receives the channels chosen in a chooser.
 */
public interface ChosenChannelsCallback {
    void onResult(ArrayList channels);
}
