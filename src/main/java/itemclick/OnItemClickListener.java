package itemclick;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A click on a row of a list adapter.
 */
public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
