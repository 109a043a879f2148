// Stand-in for xpopup's ImageViewerPopupView: one image over the whole popup; a click on it dismisses the popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.ImageView;

import app.ui.click.ViewClickListener;

public class ImageViewerPopupView extends BasePopupView {
    /** The image shown. */
    public final ImageView imageView;

    public ImageViewerPopupView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setOnClickListener(new ViewClickListener(this, 8));
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
