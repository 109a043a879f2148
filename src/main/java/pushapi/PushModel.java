package pushapi;

/**
 * The push token registration under the name some callers use: hands on to DeviceTokenModel.
 */
public final class PushModel {
    public static final PushModel instance = new PushModel();

    private PushModel() {
    }

    public void registerDevice(String token, String deviceId, String bundleId) {
        DeviceTokenModel.instance.registerToken(token, deviceId, bundleId);
    }
}
