// Stand-in for Glide's Glide singleton: d gives the request manager of a context (Glide.with).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    public static k_2 d(Context context) {
        return Glide.with(context);
    }
}
