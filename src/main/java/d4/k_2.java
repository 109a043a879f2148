package d4;

/**
 * A request's status code and message, under its short name; see app.net.ResultListener.
 */
public interface k_2 extends app.net.ResultListener {
}
