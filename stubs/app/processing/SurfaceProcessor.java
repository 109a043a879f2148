// Stand-in for CameraX's DualSurfaceProcessor: its renderer, and tasks run while it is not released.
package app.processing;

import app.task.Gate;

public class SurfaceProcessor extends Gate {
}
