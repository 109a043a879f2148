// Stand-in for SwipeRecyclerView: a RecyclerView with header rows ahead of the adapter's.
package com.yanzhenjie.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeRecyclerView extends RecyclerView {
    public int headerCount;

    public SwipeRecyclerView(Context context) {
        super(context);
    }

    public int getHeaderCount() {
        return headerCount;
    }
}
