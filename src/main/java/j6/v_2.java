package j6;

/**
 * A request's status code and message, under its minified name; see app.net.ResultListener.
 */
public interface v_2 extends app.net.ResultListener {
}
