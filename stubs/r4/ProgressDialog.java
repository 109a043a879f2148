// Stand-in for an unknown library's progress dialog: refresh() shows its progress again.
package r4;

import android.content.Context;

public class ProgressDialog extends BaseDialog {
    public int refreshes;

    public ProgressDialog(Context context) {
        super(context);
    }

    public void refresh() {
        refreshes++;
    }
}
