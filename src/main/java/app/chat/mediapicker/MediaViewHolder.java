/*
 * Holds the cover, delete, duration, blur and play-icon views of one grid cell. The constructor
 * leaves every field null, and MediaPreviewAdapter.onCreateViewHolder fills them right after
 * creating the holder.
 */
package app.chat.mediapicker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.ui.components.FilterImageView;
import com.chat.base.views.blurview.ShapeBlurView;

/**
 * 媒体视图持有者
 */
public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public FilterImageView coverView;
    public ImageView   deleteView;
    public TextView    durationView;
    public ShapeBlurView blurView;
    public ImageView videoPlayIcon;


    public MediaViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
