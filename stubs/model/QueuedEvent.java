// Stand-in for a queued library event.
package model;

public class QueuedEvent {
}
