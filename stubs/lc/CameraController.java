// Stand-in for Jenly CameraScan's BaseCameraScan: its config, preview view, analysis executor, bound
// camera, the camera provider's future and the lifecycle it binds to.
package lc;

import androidx.camera.view.PreviewView;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class CameraController {
    public final CameraConfig cameraConfig = new CameraConfig();
    public PreviewView previewView;
    public Executor executor;
    public Object camera;
    public Future<Object> cameraProviderFuture;
    public Object lifecycleOwner;
}
