// Stand-in for AndroidX FragmentActivity under its obfuscated name.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class f0_2 extends ComponentActivity {
}
