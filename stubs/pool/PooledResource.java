// Stand-in for an unknown library's pooled resource: key is its id.
package pool;

public class PooledResource {
    public final int key;

    public PooledResource(int key) {
        this.key = key;
    }
}
