/*
 * Defines a fixed set of display modes, each a level with visible and sticky flags, plus an ALL
 * array where every entry's index equals its level, 0 to 4.
 */
package app.model;

public final class DisplayMode {
    public static final DisplayMode OFF = new DisplayMode(0, true, false);
    public static final DisplayMode DIM = new DisplayMode(2, false, false);
    public static final DisplayMode BRIGHT = new DisplayMode(3, true, false);
    public static final DisplayMode FULL = new DisplayMode(4, true, false);
    /**
     * Level 1 exists only inside ALL and is the only sticky mode.
     */
    public static final DisplayMode[] ALL = new DisplayMode[]{OFF, new DisplayMode(1, true, true), DIM, BRIGHT, FULL};
    public final int level;
    public final boolean visible;
    public final boolean sticky;

    public DisplayMode(int level, boolean visible, boolean sticky) {
        this.level = level;
        this.visible = visible;
        this.sticky = sticky;
    }
}
