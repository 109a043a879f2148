// Stand-in for CameraX's surface processor output config: f holds its targets.
package a0;

public class t_2 {
    public int f;
}
