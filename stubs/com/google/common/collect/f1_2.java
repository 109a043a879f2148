// Stand-in for Guava's ComparisonChain under its minified name: hands on to the real one.
package com.google.common.collect;

import java.util.Comparator;

public class f1_2 {
    /** The chain that has not decided yet. */
    public static final d1_2 a = new d1_2(ComparisonChain.start());
    final ComparisonChain chain;

    f1_2(ComparisonChain chain) {
        this.chain = chain;
    }

    /** The chain decided by a comparison result, or undecided for 0. */
    public static f1_2 h(int result) {
        return new f1_2(ComparisonChain.start().compare(result, 0));
    }

    public f1_2 a(int left, int right) {
        return new f1_2(chain.compare(left, right));
    }

    @SuppressWarnings("unchecked")
    public f1_2 d(Comparator comparator, Object left, Object right) {
        return new f1_2(chain.compare(left, right, comparator));
    }

    public int g() {
        return chain.result();
    }
}
