// Stand-in for a RecyclerView internal class that the app uses as a holder of a long offset.
package androidx.recyclerview.widget;

public class c_2 {
    public long b;
}
