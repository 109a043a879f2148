// Stand-in for Glide's cache Key (no members called).
package cache;

public interface FileRequest {
}
