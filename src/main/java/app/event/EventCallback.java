package app.event;

import app.model2.InputListener;

/**
 * Receives the text confirmed in an input dialog.
 */
public interface EventCallback extends InputListener {
}
