package request;

import pushapi.DeviceTokenModel;

/**
 * Request helpers: a vendor's push token goes to the server with the channel and the vendor's
 * label, through DeviceTokenModel.
 */
public final class RequestExtsKt {
    public static final RequestExtsKt INSTANCE = new RequestExtsKt();

    private RequestExtsKt() {
    }

    public void getVendorPush(String token, String channel, String label) {
        DeviceTokenModel.instance.registerToken(token, channel, label);
    }
}
