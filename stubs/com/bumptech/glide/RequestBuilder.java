// Stand-in for Glide's RequestBuilder: decodes a local file or content Uri to the requested size on the calling thread and hands it to its target; the view's tag holds the request, as in Glide.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class RequestBuilder extends RequestOptions {
    private final k_2 manager;
    public String model;
    public boolean centerCrop;
    public boolean dontAnimate;
    public int placeholderId;
    public List<Object> transformations = List.of();
    private ImageViewTarget target;

    RequestBuilder(k_2 manager) {
        this.manager = manager;
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        return override(options.overrideWidth, options.overrideHeight);
    }

    @Override
    public RequestBuilder override(int width, int height) {
        super.override(width, height);
        return this;
    }

    /** dontAnimate. */
    public RequestBuilder A() {
        dontAnimate = true;
        return this;
    }

    /** centerCrop. */
    public RequestBuilder c() {
        centerCrop = true;
        return this;
    }

    /** transform: the transformations applied in order. */
    public RequestBuilder J(Object... transformations) {
        this.transformations = Arrays.asList(transformations);
        return this;
    }

    /** placeholder. */
    public RequestBuilder t(int drawableId) {
        placeholderId = drawableId;
        return this;
    }

    /** into under its minified name. */
    public void P(ImageView view) {
        into(view);
    }

    public void into(ImageView view) {
        into(new ImageViewTarget(view));
    }

    public void into(ImageViewTarget target) {
        this.target = target;
        target.view.setTag(this);
        if (placeholderId != 0) {
            target.onResourceReady(target.view.getContext().getDrawable(placeholderId));
        }
        manager.start(this);
    }

    void run() {
        try (InputStream in = model.startsWith("content:") || model.startsWith("file:")
                ? manager.context.getContentResolver().openInputStream(Uri.parse(model)) : new FileInputStream(model)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (overrideWidth > 0 && overrideHeight > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, overrideWidth, overrideHeight, true);
            }
            Drawable drawable = new BitmapDrawable(target.view.getResources(), bitmap);
            target.onResourceReady(drawable);
        } catch (Exception e) {
            // the placeholder stays, as when Glide's load fails without an error drawable
        }
    }
}
