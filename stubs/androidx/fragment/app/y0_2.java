// Stand-in for AndroidX's FragmentManager under its minified name.
package androidx.fragment.app;

public class y0_2 {
}
