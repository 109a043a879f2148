// Stand-in for a library click listener under its minified name.
package u;

import android.view.View;

public interface c_2 extends View.OnClickListener {
}
