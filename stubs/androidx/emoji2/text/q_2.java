// Stand-in for an R8-merged class; Room's SimpleSQLiteQuery (its SQL and its kind), and a Joiner
// whose separator is a.
package androidx.emoji2.text;

public class q_2 {
    public final String a;
    public final int b;

    /** Joins the items with a between them (the merged class's Joiner role, kind 1). */
    public String e(Iterable<?> items) {
        StringBuilder joined = new StringBuilder();
        for (Object item : items) {
            if (joined.length() > 0) {
                joined.append(a);
            }
            joined.append(item);
        }
        return joined.toString();
    }

    public q_2(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
