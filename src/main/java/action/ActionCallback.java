package action;

/**
 * An action handed a value by the code that runs it, and told of a failure by its message.
 */
public interface ActionCallback {
    Object invoke_2(Object value);

    void onError(String message);
}
