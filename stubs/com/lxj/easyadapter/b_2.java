// Stand-in for EasyAdapter's MultiItemTypeAdapter (the XPopup list adapter): its header views and item listener.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2 extends RecyclerView.Adapter<c_2> {
    /** The header views shown before the items. */
    public final List<View> b = new ArrayList<>();
    /** The item click listener, when one is set. */
    public OnItemClickListener e;

    public interface OnItemClickListener {
    }
}
