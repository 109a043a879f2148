// Stand-in for a RecyclerView internal class that the app uses as a holder of its screen.
package androidx.recyclerview.widget;

public class q_2 {
    public Object b;
}
