// Stand-in for one of WorkManager's Room DAOs under this name (no query is called).
package workdb;

public interface WorkDao {
}
