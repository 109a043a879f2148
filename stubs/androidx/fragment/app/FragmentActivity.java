// Stand-in for AndroidX FragmentActivity.
package androidx.fragment.app;

public class FragmentActivity extends f0_2 {
}
