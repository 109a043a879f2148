// Stand-in for WorkManager's Trackers: the constraint trackers.
package trackers;

public class Trackers {
}
