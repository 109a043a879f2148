package j6;

/**
 * A request's status code and message, under its short name; see app.net.ResultListener.
 */
public interface v_2 extends app.net.ResultListener {
}
