package b4;

import java.util.ArrayList;

/**
 * Gets the chats that the user chose to share with.
 */
public interface c_2 {
    void onResult(ArrayList<?> list);
}
