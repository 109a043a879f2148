// Stand-in for AndroidX ComponentActivity: result launchers registered with a contract and a callback.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.g_2;

import java.util.ArrayList;
import java.util.List;

public class ComponentActivity extends Activity {
    private final List<g_2<?>> launchers = new ArrayList<>();

    public <I, O> g_2<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Request codes here are registration indexes, while AndroidX's registry picks random
        // ones.
        g_2<I> launcher = new g_2<>(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < launchers.size()) {
            launchers.get(requestCode).deliver(resultCode, data);
        }
    }
}
