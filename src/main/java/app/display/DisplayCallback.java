package app.display;

/**
 * Told when scheduled display work has run.
 */
public interface DisplayCallback {
}
