// Stand-in for an R8-merged class in CameraX's camera2 package; here the app's connection state (b true while connected) and the start's initializer (e).
package androidx.camera.camera2.internal;

public class b2_2 {
    public boolean b;
    /** The process name and the application that the start's initializer sets up. */
    public Object f;
    public Object g;
    public boolean initialized;

    /** Sets up the application after the user accepted the agreement. */
    public void e(String processName, com.xbd.tsdd.TSApplication application) {
        f = processName;
        g = application;
        if (application != null) {
            appcontext.AppContextHolder.instance.setContext(application);
        }
        initialized = true;
    }
}
