// Stand-in for AndroidX profileinstaller's DiagnosticsCallback.
package androidx.profileinstaller;

import java.io.Serializable;

public interface c_2 {
    /** Reports an install result code with its diagnostic. */
    void f(Serializable diagnostic, int code);

    /** Reports a diagnostic. */
    void j();
}
