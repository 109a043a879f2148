// Stand-in for emoji2's EmojiInputConnection: an input connection wrapper.
package k1;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class c_2 extends InputConnectionWrapper {
    public c_2(InputConnection target) {
        super(target, true);
    }
}
