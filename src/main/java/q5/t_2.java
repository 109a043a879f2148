package q5;

import java.util.ArrayList;

/**
 * Gets what the user picked in a chooser screen.
 */
public interface t_2 {
    void c(ArrayList<?> list);
}
