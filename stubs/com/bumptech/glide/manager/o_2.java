// Stand-in for Glide's RequestManagerTreeNode (no members called).
package com.bumptech.glide.manager;

public interface o_2 {
}
