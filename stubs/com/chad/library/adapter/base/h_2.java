// Stand-in for BRVAH's BaseQuickAdapter: its data (b), its click listeners (g item, i child, h long click) and its header.
package com.chad.library.adapter.base;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import listener.ItemChildClickListener;
import listener.ItemClickListener;
import listener.ItemLongClickListener;

public abstract class h_2 extends RecyclerView.Adapter<BaseViewHolder> {
    public List<Object> b = new ArrayList<>();
    public ItemClickListener g;
    public ItemChildClickListener i;
    public ItemLongClickListener h;
    public LinearLayout headerLayout;

    /** Whether a header sits before the items. */
    public boolean p() {
        return headerLayout != null && headerLayout.getChildCount() > 0;
    }

    /** Shows the given items in place of the old ones. */
    public void u(Collection<?> list) {
        b = new ArrayList<>(list);
        notifyDataSetChanged();
    }
}
