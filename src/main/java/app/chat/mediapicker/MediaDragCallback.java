package app.chat.mediapicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 拖拽排序回调
 */
public final class MediaDragCallback extends ItemTouchHelper.Callback {
    public final MediaPreviewAdapter adapter;

    public MediaDragCallback(MediaPreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull  RecyclerView.ViewHolder viewHolder) {
        // 只有网格布局才支持上下左右拖拽
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager allows dragging; the swipe flags are always 0.
        if (layoutManager instanceof GridLayoutManager) {
            // 15 = 上 | 下 | 左 | 右
            return makeMovementFlags(15, 0);
        } else {
            return 0;
        }
    }

    @Override
    public boolean onMove(@NonNull  RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition   = target.getAdapterPosition();
        ArrayList items = adapter.items;

        // 交换列表中的数据
        if (fromPosition < toPosition) {
            // Adjacent swaps shift every item between the two positions by one, a move rather than
            // a single exchange. Moving 0 to 3 turns A B C D into B C D A.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }

        // 通知 UI 刷新交换
        adapter.notifyItemMoved(fromPosition, toPosition);

        // 局部刷新
        // Every position from one end to the other is rebound because cell size and the delete
        // position come from position, so each moved or shifted item needs those of its new slot.
        adapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(toPosition - fromPosition) + 1);
        return true;
    }

    /**
     * No-op, since swipe flags are 0 and no swipe starts.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // 不支持侧滑
    }
}
