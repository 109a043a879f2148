// Stand-in for CameraX's Camera2ImplConfig under another name: the captureoptions stand-in, with options made from capture request keys.
package cameraconfig;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.c_2;

public abstract class CaptureOptionKeys extends captureoptions.CaptureOptionKeys {
    public static c_2 createOption(CaptureRequest.Key<?> key) {
        return new c_2("camera2.captureRequest.option." + key.getName(), Object.class);
    }
}
