// Stand-in for kotlin-reflect's protobuf RopeByteString: the concatenation of c and d, b bytes long; h the minimum length of a rope of each depth.
package kotlin.reflect.jvm.internal.impl.protobuf;

import java.util.ArrayList;
import java.util.List;

public class e0_2 extends d_2 {
    public static final int[] h;

    static {
        // The Fibonacci numbers from 1, 1 up to Integer.MAX_VALUE, which ends the table.
        List<Integer> lengths = new ArrayList<>();
        int previous = 1;
        int current = 1;
        while (current > 0) {
            lengths.add(current);
            int next = previous + current;
            previous = current;
            current = next;
        }
        lengths.add(Integer.MAX_VALUE);
        h = new int[lengths.size()];
        for (int i = 0; i < h.length; i++) {
            h[i] = lengths.get(i);
        }
    }

    public final int b;
    public final d_2 c;
    public final d_2 d;

    public e0_2(d_2 left, d_2 right) {
        super(new byte[0]);
        this.c = left;
        this.d = right;
        this.b = left.size() + right.size();
    }

    @Override
    public int size() {
        return b;
    }

    /** Balanced when it is at least as long as the minimum length of its depth. */
    @Override
    public boolean h() {
        return b >= h[depth()];
    }

    @Override
    protected int depth() {
        return Math.max(c.depth(), d.depth()) + 1;
    }
}
