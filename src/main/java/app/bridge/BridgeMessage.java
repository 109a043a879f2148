package app.bridge;

/**
 * A message of the JS bridge, in either direction: a call of a handler with its data, or the
 * response to the call with callbackId as its responseId.
 */
public class BridgeMessage {
    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;
}
