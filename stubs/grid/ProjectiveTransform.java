// Stand-in for ZXing's PerspectiveTransform: its nine coefficients.
package grid;

public final class ProjectiveTransform {
    public float a11;
    public float a12;
    public float a13;
    public float a21;
    public float a22;
    public float a23;
    public float a31;
    public float a32;
    public float a33;
}
