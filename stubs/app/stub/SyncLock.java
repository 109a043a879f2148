// Stand-in for ExoPlayer's CopyOnWriteMultiset: a lock and the set of elements, replaced whole on change.
package app.stub;

import java.util.Collections;
import java.util.Set;

public final class SyncLock {
    public final Object lock = new Object();
    public Set elements = Collections.emptySet();
}
