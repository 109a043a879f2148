// Stand-in for AndroidX core's AutoScrollHelper.ClampedScroller: ramps the scroll speed up and down.
package f1;

public class g_2 {
    public int b = 500;
    public float d;
    public long e;
    public long f;
    public long g = -1;
    public float h;
    public int i;

    /** The ramp value at the time: up to 0.5 while running, then down towards 0 after the stop. */
    public float a(long time) {
        if (time < e) {
            return 0f;
        }
        if (g < 0 || time < g) {
            return 0.5f * Math.max(0f, Math.min(1f, (time - e) / (float) b));
        }
        return (1 - h) + h * Math.max(0f, Math.min(1f, (time - g) / (float) i));
    }
}
