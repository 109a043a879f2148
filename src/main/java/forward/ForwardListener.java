package forward;

import java.util.ArrayList;

/**
 * Told to forward messages.
 */
public interface ForwardListener {
    void forwardMessages(ArrayList<Object> list);
}
