// Stand-in for AndroidX core's AccessibilityActionCompat: an action id and its label.
package app.dispatch;

public final class PageAction {
    public final int id;
    public final String label;

    public PageAction(int id, String label) {
        this.id = id;
        this.label = label;
    }
}
