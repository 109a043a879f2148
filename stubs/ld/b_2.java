// Stand-in for SmartRefreshLayout's RefreshFooter: its view and how it moves with the spinner.
package ld;

import android.view.View;

public interface b_2 {
    View getView();

    md.b_2 getSpinnerStyle();
}
