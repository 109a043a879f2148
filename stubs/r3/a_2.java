// Stand-in for BRVAH's item click listener under its obfuscated name (f).
package r3;

import android.view.View;

import com.chad.library.adapter.base.h_2;

import listener.ItemClickListener;

public interface a_2 extends ItemClickListener {
    void f(h_2 adapter, View view, int position);

    @Override
    default void onItemClick(h_2 adapter, View view, int position) {
        f(adapter, view, position);
    }
}
