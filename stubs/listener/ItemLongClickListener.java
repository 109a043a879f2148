// Stand-in for BRVAH's OnItemLongClickListener.
package listener;

import android.view.View;

import com.chad.library.adapter.base.h_2;

public interface ItemLongClickListener {
    boolean onItemLongClick(h_2 adapter, View view, int position);
}
