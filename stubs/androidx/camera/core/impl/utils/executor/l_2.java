// Stand-in for a CameraX executor under its minified name: runs each task at once on the caller's thread.
package androidx.camera.core.impl.utils.executor;

import java.util.concurrent.Executor;

public class l_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
