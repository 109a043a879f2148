// Stand-in for CameraX's OutputSizesCorrector under this name: the camera's id and the extra-sizes quirk, if the device has it.
package helpers;

public class OutputSizesCorrector {
    public final CameraIdHolder cameraIdHolder;
    public final Object extraSupportedOutputSizeQuirk;

    public OutputSizesCorrector(String cameraId, Object extraSupportedOutputSizeQuirk) {
        this.cameraIdHolder = new CameraIdHolder(cameraId);
        this.extraSupportedOutputSizeQuirk = extraSupportedOutputSizeQuirk;
    }

    /** Holds the camera id as b. */
    public static final class CameraIdHolder {
        public final String b;

        public CameraIdHolder(String cameraId) {
            this.b = cameraId;
        }
    }
}
