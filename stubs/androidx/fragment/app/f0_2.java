// Stand-in for AndroidX FragmentActivity under its obfuscated name.
package androidx.fragment.app;

import android.app.Activity;

public class f0_2 extends Activity {
}
