package app.selection;

/**
 * The track selection's video size limits: the viewport, and whether it may turn.
 */
public final class SelectionParams {
    public int targetWidth = Integer.MAX_VALUE;
    public int targetHeight = Integer.MAX_VALUE;
    public boolean allowRotate = true;
}
