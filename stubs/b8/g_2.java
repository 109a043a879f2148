// Stand-in for an unknown library's countdown: a its lock, k the pending count, l whether it ended,
// a() completes it and b() fails it.
package b8;

public class g_2 {
    public final Object a = new Object();
    public long k;
    public boolean l;
    public Throwable failure;

    public g_2(long pending) {
        this.k = pending;
    }

    public void a() {
        l = true;
    }

    public void b(Throwable error) {
        failure = error;
        l = true;
    }
}
