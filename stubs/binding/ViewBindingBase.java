// Stand-in for AndroidX ViewBinding.
package binding;

import android.view.View;

public interface ViewBindingBase {
    View getRoot();
}
