// Stand-in for the call kit's toast callback: forgets the toast once it is hidden.
package ke;

import android.widget.Toast;

public class b_2 extends Toast.Callback {
    @Override
    public void onToastHidden() {
        c_2.b = null;
    }
}
