// Stand-in for an unknown library's pool entry.
package util;

public class PoolEntry {
}
