package endpoint;

/**
 * What an endpoint runs when it is invoked; its result goes back to the caller.
 */
public interface EndpointHandler {
    Object invoke(Object data);
}
