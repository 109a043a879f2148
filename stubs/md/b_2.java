// Stand-in for SmartRefreshLayout's SpinnerStyle: d Translate, e FixedBehind; c whether the component is resized (scaled) with the spinner.
package md;

public final class b_2 {
    public static final b_2 d = new b_2(false);
    public static final b_2 e = new b_2(false);

    public final boolean c;

    private b_2(boolean scale) {
        c = scale;
    }
}
