// Stand-in for AndroidX RecyclerView: a view group that can hold back layout requests while it works.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    /** How many callers hold layout requests back. */
    public int interceptRequestLayoutDepth;

    public RecyclerView(Context context) {
        super(context);
    }

    private void startInterceptRequestLayout() {
        interceptRequestLayoutDepth++;
    }

    private void stopInterceptRequestLayout(boolean performLayoutChildren) {
        if (interceptRequestLayoutDepth > 0 && --interceptRequestLayoutDepth == 0 && performLayoutChildren) {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, getChildAt(i).getMeasuredHeight());
        }
    }
}
