package result;

/**
 * A request's status code and message, under the name the friend screens use; see app.net.ResultListener.
 */
public interface ResultListener extends app.net.ResultListener {
}
