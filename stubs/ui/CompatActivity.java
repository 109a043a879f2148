// Stand-in for AndroidX's ComponentActivity base.
package ui;

import android.app.Activity;

public class CompatActivity extends Activity {
}
