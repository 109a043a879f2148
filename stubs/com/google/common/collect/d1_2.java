// Stand-in for Guava's undecided ComparisonChain under its minified name.
package com.google.common.collect;

public class d1_2 extends f1_2 {
    d1_2(ComparisonChain chain) {
        super(chain);
    }
}
