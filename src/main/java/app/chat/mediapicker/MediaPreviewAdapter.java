/*
 * Binds a list of picked images and videos into grid cells whose pixel sizes come from a parallel
 * sizes list. computeImageSizes fills sizes from the item count and screen width. The constructor
 * runs it, and ImageRemoveListener runs it again after each removal, because onBindViewHolder
 * reads sizes and items at the same position and the two lists must stay the same length. Each
 * bind sizes the cover and blur views and shows the play icon and duration for non-image items. It
 * also attaches an ImageRemoveListener to the delete button, which is shown only when more than
 * one item remains.
 */
package app.chat.mediapicker;

import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.R;
import com.chat.base.glide.ChooseResult;
import com.chat.base.glide.ChooseResultModel;
import com.chat.base.msg.mediamixed.ActMediaMixed;
import com.chat.base.ui.components.FilterImageView;
import com.xiaomi.push.h2_2;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.protobuf.c0_2;

import app.model2.DensityUtils;

/**
 * 媒体预览适配器
 */
public final class MediaPreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ActMediaMixed context;
    /**
     * Holds one Pair of width and height in pixels per item, at the same index as items;
     * computeImageSizes replaces it as a whole.
     */
    public ArrayList sizes;
    /**
     * May be null; ImageRemoveListener checks it before giving it a new lookup.
     */
    public final GridLayoutManager gridLayoutManager;
    /**
     * Is the caller's list itself, not a copy: ImageRemoveListener removes from it and
     * MediaDragCallback reorders it, so both changes reach the caller.
     */
    public final ArrayList items; // ArrayList<ChooseResult>

    public MediaPreviewAdapter(ActMediaMixed context, GridLayoutManager gridLayoutManager, ArrayList items) {
        this.context = context;
        this.gridLayoutManager = gridLayoutManager;
        this.items = items;
        // Runs here so that sizes exists before the first bind; onBindViewHolder calls sizes.get
        // without a null check.
        computeImageSizes(); // 初始化尺寸列表
    }

    /**
     * 计算所有图片的显示尺寸
     */
    public final void computeImageSizes() {
        int totalCount = items.size();
        ArrayList imageSizes = new ArrayList();

        // With no items the loop is skipped and sizes becomes an empty list, not null.
        if (totalCount > 0) {
            for (int i = 0; i < totalCount; ) {
                // 获取屏幕宽度（减去 Padding 和 Margin）
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels -  DensityUtils.dpToPx(32.0f);
                // Gap per cell edge: a row of n cells subtracts n + 1 gaps before dividing by n,
                // and a full-width cell subtracts two.
                int horizontalSpacing =  DensityUtils.dpToPx(2.0f); // 列间距

                Pair<Integer, Integer> sizeInfo = new Pair<>(0, 0);

                if (totalCount <= 6) {
                    switch (totalCount) {
                        case 1: {
                            int size = screenWidth - (horizontalSpacing * 2);
                            sizeInfo = new Pair<>(size, size);
                            break;
                        }
                        case 2: {
                            // For example, with 984 pixels available and a gap of 6, a half cell
                            // is (984 - 18) / 2 = 483; integer division drops any odd pixel.
                            int size = (screenWidth - (horizontalSpacing * 3)) / 2;
                            sizeInfo = new Pair<>(size, size);
                            break;
                        }
                        case 3: {
                            if (i == 0) {
                                // 第一张占满一行
                                int size1 = (screenWidth - (horizontalSpacing * 3)) / 2;
                                // The first of three spans the row but is only as tall as a half
                                // cell, for example 972 by 483 with the numbers above.
                                sizeInfo = new Pair<>(screenWidth - (horizontalSpacing * 2), size1);
                            } else {
                                // 后两张
                                int size2 = (screenWidth - (horizontalSpacing * 3)) / 2;
                                sizeInfo = new Pair<>(size2, size2);
                            }
                            break;
                        }
                        case 4: {
                            if (i == 0) {
                                // 第一张占满一行
                                int size1 = (screenWidth - (horizontalSpacing * 4)) / 3;
                                // The same applies for four, with the height of a third cell: 972
                                // by (984 - 24) / 3 = 320.
                                sizeInfo = new Pair<>(screenWidth - (horizontalSpacing * 2), size1);
                            } else {
                                // 剩下三张
                                int size2 = (screenWidth - (horizontalSpacing * 4)) / 3;
                                sizeInfo = new Pair<>(size2, size2);
                            }
                            break;
                        }
                        case 5: {
                            // 第一、二张占据两列，剩下三张
                            int size1 = (screenWidth - (horizontalSpacing * 3)) / 2;
                            int size2 = (screenWidth - (horizontalSpacing * 4)) / 3;
                            if (i < 2) {
                                // The first two are half-width but third-height, so both rows of
                                // the five are equally tall.
                                sizeInfo = new Pair<>(size1, size2);
                            } else {
                                sizeInfo = new Pair<>(size2, size2);
                            }
                            break;
                        }
                        case 6: {
                            int size = (screenWidth - (horizontalSpacing * 4)) / 3;
                            sizeInfo = new Pair<>(size, size);
                            break;
                        }
                    }
                } else {
                    int remainder = totalCount % 3;
                    // The first row holds count % 3 cells, or 3 when that is 0, matching
                    // GridSpanSizeLookup; for example, 7 items give one full-width cell followed
                    // by two rows of three.
                    if (remainder == 0) remainder = 3;

                    // Above six items every cell is as tall as a third cell, whatever its width,
                    // so all rows share one height.
                    int neededWidth = (screenWidth - (horizontalSpacing * 4)) / 3;
                    if (i < remainder) {
                        // 占据两列
                        int size1 = 0;
                        switch (remainder) {
                            case 1:
                                size1 = screenWidth - (horizontalSpacing * 2);
                                sizeInfo = new Pair<>(size1, neededWidth);
                                break;
                            case 2:
                                size1 = (screenWidth - (horizontalSpacing * 3)) / 2;
                                sizeInfo = new Pair<>(size1, neededWidth);
                                break;
                            case 3:
                                sizeInfo = new Pair<>(neededWidth, neededWidth);
                                break;
                        }

                    } else {
                        // 占据一列
                        int size = neededWidth;
                        sizeInfo = new Pair<>(size, neededWidth);
                    }
                }
                // The increment comes before the log, so logged positions count from 1 while the
                // list stays 0-based.
                i++;
                // 调试日志
                Log.d("MediaMixedPop", String.format(
                        "getImageSize: 当前是第%s 个位置的图片，图片宽度：%s,图片高度：%s",
                        i, sizeInfo.first, sizeInfo.second
                ));

                // Entries are appended in index order, so sizes.get(position) matches
                // items.get(position).
                imageSizes.add(sizeInfo);
            }
        }

        this.sizes = imageSizes;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MediaViewHolder.
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;

        // 获取计算好的尺寸
        Pair<Integer, Integer> size = (Pair<Integer, Integer>) sizes.get(position);
        ChooseResult item = (ChooseResult) items.get(position);

        // 判断类型（视频 vs 图片）
        boolean isVideo = (ChooseResultModel.image != item.model);
        // 视频选择时显示，否则隐藏
        int visibility = isVideo ? View.VISIBLE : View.GONE;
        // Any model other than ChooseResultModel.image shows the duration view and play icon, but
        // the duration text is filled in only for ChooseResultModel.video.
        mediaViewHolder.durationView.setVisibility(visibility);
        mediaViewHolder.videoPlayIcon.setVisibility(visibility);

        int count  = getItemCount();

        ImageView deleteView = mediaViewHolder.deleteView;
        View   blurBack  = mediaViewHolder.blurView;

        // With a single item the delete button and its blur backing are hidden, so the last item
        // cannot be removed from here.
        if(count >1) {
            deleteView.setVisibility(View.VISIBLE);
            blurBack.setVisibility(View.VISIBLE);
        }else{
            deleteView.setVisibility(View.GONE);
            blurBack.setVisibility(View.GONE);
        }
        // 设置时长
        if (ChooseResultModel.video == item.model) {
            String filePath=item.path;
            long duration=h2_2.o(filePath) / 1000;
            mediaViewHolder.durationView.setText(c0_2.o(duration));
        }
        else{
            // The text is cleared because holders are reused; a cell that last showed a video
            // would otherwise keep its old duration.
            mediaViewHolder.durationView.setText("");
        }
        FilterImageView itemMediaIv = mediaViewHolder.coverView;
        itemMediaIv.setRoundCorners(0,0,0,0);

        // 设置宽高
        ViewGroup.LayoutParams layoutParams = itemMediaIv.getLayoutParams();
        // The cover and the blur view both get the size for this position, so the blur layer
        // matches the image cell's size.
        layoutParams.width=(int)size.first;
        layoutParams.height=(int)size.second;
        itemMediaIv.setLayoutParams(layoutParams);

        // 设置宽高
        ViewGroup.LayoutParams layoutParams2 = blurBack.getLayoutParams();
        layoutParams2.width=(int)size.first;
        layoutParams2.height=(int)size.second;
        blurBack.setLayoutParams(layoutParams2);

        // 使用 Glide 加载图片
        com.bumptech.glide.b_2.d(context)
                .j(item.path)
                .P(itemMediaIv);

        // 绑定 Item 内的删除按钮点击事件

        deleteView.setOnClickListener(new ImageRemoveListener(this, position));
    }

    /**
     * One layout serves every viewType; child views are looked up once here so that each bind only
     * sets values.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1. 加载 Layout XML
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_media_mixed, parent, false);

        // 2. 创建 Holder
        MediaViewHolder viewHolder = new MediaViewHolder(view);

        // 3. 绑定控件 (FindViewById)
        viewHolder.coverView = view.findViewById(R.id.coverView);
        viewHolder.videoPlayIcon  = view.findViewById(R.id.videoPlayIv);
        viewHolder.deleteView    = view.findViewById(R.id.deleteIv);
        viewHolder.durationView  = view.findViewById(R.id.durationTv);
        viewHolder.blurView  = view.findViewById(R.id.blurView);
        return viewHolder;
    }
}
