package choose;

import com.chat.base.glide.ChooseResult;

import java.util.ArrayList;

/**
 * Receives the files that the user picked.
 */
public interface ChooseResultListener {
    void onChooseResult(ArrayList<ChooseResult> result);
}
