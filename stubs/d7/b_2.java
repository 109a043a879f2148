// Stand-in for an obfuscated input helper: its EditText, the cursor position to restore and a restoring flag.
package d7;

import android.widget.EditText;

public class b_2 {
    public final EditText a;
    public int b = -1;
    public boolean f;

    public b_2(EditText a) {
        this.a = a;
    }
}
