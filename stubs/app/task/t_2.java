// Stand-in for CameraX's SurfaceEdge under an app name: b() closes it.
package app.task;

public class t_2 {
    public boolean closed;

    public void b() {
        closed = true;
    }
}
