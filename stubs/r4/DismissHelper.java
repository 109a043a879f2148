// Stand-in for an unknown library's dismiss helper: action is what a dismiss runs.
package r4;

import kb.PendingTask;

public class DismissHelper {
    public final PendingTask action;

    public DismissHelper(PendingTask action) {
        this.action = action;
    }
}
