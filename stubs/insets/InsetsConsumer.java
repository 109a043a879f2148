// Stand-in for a view helper that takes the window's top, left and right insets and then lays itself out again.
package insets;

public abstract class InsetsConsumer {
    public int insetTop;
    public int insetLeft;
    public int insetRight;

    public abstract void onInsetsChanged();
}
