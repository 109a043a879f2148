package mediautil;

/**
 * An event sent to a listener, under the name that the dispatch callback uses.
 */
public interface ListenerEvent extends app.stub.ListenerEvent {
}
