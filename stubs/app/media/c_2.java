// Stand-in for AndroidX core's font-request CallbackWithHandler: hands each result to its consumer.
package app.media;

import androidx.core.util.Consumer;
import y0.e;

public final class c_2 {
    public final Consumer<Object> a;

    public c_2(Consumer<Object> a) {
        this.a = a;
    }

    public void m(e result) {
        a.accept(result);
    }
}
