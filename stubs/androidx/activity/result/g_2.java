// Stand-in for AndroidX ActivityResultLauncher under its obfuscated name: launch starts the contract's intent, the result goes to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class g_2<I> {
    private final Activity activity;
    private final int requestCode;
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback<?> callback;

    public <O> g_2(Activity activity, int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(I input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** launch under its obfuscated name. */
    public void a(I input) {
        launch(input);
    }

    @SuppressWarnings("unchecked")
    public void deliver(int resultCode, Intent data) {
        ((ActivityResultCallback<Object>) callback).onActivityResult(contract.parseResult(resultCode, data));
    }
}
