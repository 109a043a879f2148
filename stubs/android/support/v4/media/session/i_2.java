// Stand-in for AndroidX media's MediaSessionCompat.ensureClassLoader.
package android.support.v4.media.session;

import android.os.Bundle;

public final class i_2 {
    private i_2() {
    }

    public static void a(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(i_2.class.getClassLoader());
        }
    }
}
