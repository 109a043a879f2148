// Stand-in for Glide's LazyBitmapDrawableResource under its obfuscated name: the bitmap resource as a BitmapDrawable.
package com.bumptech.glide.load.resource.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a bitmap resource as a BitmapDrawable resource; null arguments are kept here without a
 * check, unlike Glide, which throws on them.
 */
public final class d_2 implements Resource {
    private final Resources resources;
    private final Resource bitmapResource;

    public d_2(Resources resources, Resource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public Class getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public Object get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }
}
