package callback;

/**
 * A request's answer, under the name the group member remark uses; see k4.RequestCallback.
 */
public interface RequestCallback extends k4.RequestCallback {
}
