// Stand-in for AndroidX core's NestedScrollView scroll callback, under its minified name.
package f1;

import androidx.core.widget.NestedScrollView;

public interface j_2 {
    void e(NestedScrollView scrollView);
}
