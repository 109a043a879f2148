package app.stub;

/**
 * An event sent to a listener.
 */
public interface ListenerEvent {
    void invoke(Object listener);
}
