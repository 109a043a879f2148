package picker;

import com.chat.base.glide.ChooseResult;

import java.util.ArrayList;

/**
 * The files that the user picked.
 */
public interface ChooseCallback {
    void c(ArrayList<ChooseResult> results);
}
