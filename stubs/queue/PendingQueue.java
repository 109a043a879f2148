// Stand-in for a library's queue of pending events, guarded by lock.
package queue;

import java.util.ArrayList;
import java.util.List;

public class PendingQueue {
    public final Object lock = new Object();
    public final List items = new ArrayList();
}
