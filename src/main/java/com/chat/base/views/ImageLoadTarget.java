package com.chat.base.views;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * A Glide target that shows the loaded image in its view; kind tells its users apart.
 */
public class ImageLoadTarget extends ImageViewTarget {
    public final int kind;

    public ImageLoadTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }
}
