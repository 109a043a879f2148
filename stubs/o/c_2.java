// Stand-in for CameraX's DynamicRangesCompat implementation from API 33: the camera's dynamic range profiles.
package o;

import android.hardware.camera2.params.DynamicRangeProfiles;

public class c_2 {
    public final DynamicRangeProfiles a;

    public c_2(DynamicRangeProfiles profiles) {
        a = profiles;
    }
}
