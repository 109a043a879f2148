package compat;

import android.content.Intent;
import android.os.Parcelable;

/**
 * Reads a screen's "content" extra through the typed lookup of Android 13 and later.
 */
public final class IntentExtras {
    private IntentExtras() {
    }

    public static Parcelable getParcelable(Intent intent) {
        return intent.getParcelableExtra("content", Parcelable.class);
    }
}
