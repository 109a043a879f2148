// Stand-in for ExoPlayer's FilterableManifest.
package l8;

import java.util.List;

public interface a_2 {
    /** A copy holding only the given streams. */
    Object a(List streamKeys);
}
