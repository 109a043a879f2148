// Stand-in for BRVAH's item click listener under its obfuscated name (n); it serves as item and as child click listener.
package r3;

import android.view.View;

import com.chad.library.adapter.base.h_2;

import listener.ItemChildClickListener;
import listener.ItemClickListener;

public interface b_2 extends ItemClickListener, ItemChildClickListener {
    void n(h_2 adapter, View view, int position);

    @Override
    default void onItemClick(h_2 adapter, View view, int position) {
        n(adapter, view, position);
    }

    @Override
    default void onItemChildClick(h_2 adapter, View view, int position) {
        n(adapter, view, position);
    }
}
