// Stand-in for Glide's RequestManager: keeps the Glide, lifecycle, tree node and context it serves.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.o_2;

public class k_2 {
    public final b_2 glide;
    public final h_2 lifecycle;
    public final o_2 treeNode;
    public final Context context;

    public k_2(b_2 glide, h_2 lifecycle, o_2 treeNode, Context context) {
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
