// Stand-in for a library interface whose c() gives the context it runs in.
package v5;

import android.content.Context;

public interface t0_2 {
    Context c();
}
