package a4;

/**
 * The handler of an endpoint of the app's registry: it gets the caller's input and gives its result.
 */
public interface b_2 {
    Object invoke_2(Object input);
}
