// Stand-in for AndroidX FragmentActivity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
    /** What waits for the user's answer to a permission request, by its request code (RxPermissions asks through it). */
    public final Map<Integer, Runnable> permissionAnswers = new HashMap<>();

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Runnable answer = permissionAnswers.remove(requestCode);
        if (answer != null) {
            answer.run();
        }
    }
}
