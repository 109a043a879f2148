// Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface f_2 {
    void setExtras(Bundle extras);

    /** Builds the content info. */
    i_2 F();

    /** Sets the link URI. */
    void G(Uri linkUri);

    /** Sets the flags. */
    void H(int flags);
}
