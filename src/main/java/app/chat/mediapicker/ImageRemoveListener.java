/*
 * Removes the item at a fixed position from MediaPreviewAdapter's list when clicked, then
 * recomputes sizes, sets a GridSpanSizeLookup for the new count and refreshes every row.
 */
package app.chat.mediapicker;

import android.view.View;

/**
 * 图片移除监听器
 */
public final class ImageRemoveListener implements View.OnClickListener {
    public final MediaPreviewAdapter adapter;
    public final int position;

    public ImageRemoveListener(MediaPreviewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // 删除数据
        adapter.items.remove(position);
        // Must follow the removal so that sizes again has one entry per item before rebinding
        // reads it by position.
        adapter.computeImageSizes();
        // 更新 Span 布局策略
        int remainingCount = adapter.items.size();
        if (adapter.gridLayoutManager != null) {
            adapter.gridLayoutManager.g = new GridSpanSizeLookup(remainingCount, 1);
            adapter.gridLayoutManager.requestLayout();
        }
        // 刷新界面
        adapter.notifyDataSetChanged();
    }
}
