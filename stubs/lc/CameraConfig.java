// Stand-in for Jenly CameraScan's CameraConfig: c the aspect-ratio strategy, d the preview size, e_3 the analysis size.
package lc;

public class CameraConfig {
    public Object c;
    public Object d;
    public Object e_3;
}
