// Stand-in for an R8-merged class; here Room's SimpleSQLiteQuery: its SQL and its kind.
package androidx.emoji2.text;

public class q_2 {
    public final String a;
    public final int b;

    public q_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
