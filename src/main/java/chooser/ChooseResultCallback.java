package chooser;

import java.util.ArrayList;

/**
 * Gets the files that the user picked, as com.chat.base.glide.ChooseResult items.
 */
public interface ChooseResultCallback {
    void onChooseResult(ArrayList<?> result);
}
