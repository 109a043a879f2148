package state;

/**
 * The choice made in a dialog, by its index.
 */
public interface StateListener {
    void onClick(int which);
}
