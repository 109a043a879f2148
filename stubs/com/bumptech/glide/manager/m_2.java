// Stand-in for Glide's RequestManagerRetriever.RequestManagerFactory.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.b_2;
import com.bumptech.glide.k_2;

public interface m_2 {
    k_2 i(b_2 glide, h_2 lifecycle, o_2 treeNode, Context context);
}
