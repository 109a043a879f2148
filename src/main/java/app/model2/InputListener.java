package app.model2;

/**
 * Receives the text confirmed in an input dialog.
 */
public interface InputListener {
    void onResult(String text);
}
