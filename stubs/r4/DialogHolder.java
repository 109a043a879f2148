// Stand-in for an unknown library's holder of a dialog.
package r4;

public class DialogHolder {
    public final BaseDialog dialog;

    public DialogHolder(BaseDialog dialog) {
        this.dialog = dialog;
    }
}
