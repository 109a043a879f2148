// Stand-in for CameraX's StreamConfigurationMapCompat implementation under this name: the map's output sizes.
package wrappers;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public class StreamMapCompat {
    public final StreamConfigurationMap map;
    public final int kind;

    public StreamMapCompat(StreamConfigurationMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    public Size[] getOutputSizes(int format) {
        return map.getOutputSizes(format);
    }
}
