package state;

/**
 * A click on a row's action button.
 */
public interface StateListener {
    void onClick();
}
