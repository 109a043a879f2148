// Stand-in for CameraX's TextureViewImplementation: its surface-not-in-use listener, release future and surface request.
package app.preview;

import androidx.camera.core.a2_2;
import androidx.concurrent.futures.k_2;
import app.task.ChatActionHandler;

public class TextureViewImpl {
    public ChatActionHandler listener;
    public k_2 releaseFuture;
    public a2_2 surfaceRequest;
}
