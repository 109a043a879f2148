// Stand-in for AndroidX core's font-request CallbackWithHandler: hands each result to its consumer.
package app.media;

import androidx.core.util.a_2;
import y0.e;

public final class c_2 {
    public final a_2 a;

    public c_2(a_2 a) {
        this.a = a;
    }

    public void m(e result) {
        a.accept(result);
    }
}
