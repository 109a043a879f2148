package syncstate;

import channelsync.Dispatcher;

/**
 * What a sync run hands its results to.
 */
public class SyncContext {
    public Object dispatcher = new Dispatcher();
}
