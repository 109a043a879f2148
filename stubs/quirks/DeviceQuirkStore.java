// Stand-in for CameraX's DeviceQuirks under the name that the resolution corrector uses: hands on to quirks.DeviceQuirks.
package quirks;

public final class DeviceQuirkStore {
    public static final DeviceQuirks quirks = DeviceQuirks.instance;

    private DeviceQuirkStore() {
    }
}
