// Stand-in for an unknown library's pool request.
package pool;

public class PoolRequest {
}
