// Stand-in for an unknown library's resource pool: pending releases, reference counts (a SparseIntArray
// or a map), the resources in use and those available; dispatch() keeps the requests handed to it.
package pool;

import java.util.ArrayList;
import java.util.List;

public class ResourcePool {
    public int pendingCount;
    public final Object references;
    public final List<Object> inUse = new ArrayList<>();
    public final List<Object> available = new ArrayList<>();
    public final List<PoolRequest> dispatched = new ArrayList<>();

    public ResourcePool(Object references) {
        this.references = references;
    }

    public void dispatch(PoolRequest request) {
        dispatched.add(request);
    }
}
