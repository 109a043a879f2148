// Stand-in for an unknown library's holder of a progress dialog.
package r4;

public class ProgressHolder {
    public final Object dialog;

    public ProgressHolder(Object dialog) {
        this.dialog = dialog;
    }
}
