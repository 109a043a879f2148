// Stand-in for BRVAH's OnItemChildClickListener.
package listener;

import android.view.View;

import com.chad.library.adapter.base.h_2;

public interface ItemChildClickListener {
    void onItemChildClick(h_2 adapter, View view, int position);
}
