// Stand-in for CameraX's Camera2ImplConfig options of a capture, and options made from capture request keys.
package captureoptions;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.c_2;

public abstract class CaptureOptionKeys {
    public static final c_2 TEMPLATE_TYPE = new c_2("capture.templateType", Integer.class);
    public static final c_2 CAPTURE_CALLBACK = new c_2("capture.callback", CameraCaptureSession.CaptureCallback.class);

    public static c_2 createOption(CaptureRequest.Key<?> key) {
        return new c_2("camera2.captureRequest.option." + key.getName(), Object.class);
    }
}
