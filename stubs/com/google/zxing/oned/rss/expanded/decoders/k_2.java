// Stand-in for an R8-merged class that sits in zxing's package and serves as a callback type; the tree calls none of its members.
package com.google.zxing.oned.rss.expanded.decoders;

public class k_2 {
}
