// Stand-in for BRVAH's OnItemClickListener.
package listener;

import android.view.View;

import com.chad.library.adapter.base.h_2;

public interface ItemClickListener {
    void onItemClick(h_2 adapter, View view, int position);
}
