package app.model2;

/**
 * Told which button of a dialog the user tapped: 1 is the confirming one.
 */
public interface DialogClickListener {
    void onClick(int type);
}
