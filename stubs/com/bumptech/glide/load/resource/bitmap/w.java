// Stand-in for Glide's ImageReader under its obfuscated name: f the orientation, s the image type, k decodes, g stops the buffers growing.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface w {
    int f() throws IOException;

    ImageHeaderParser.ImageType s() throws IOException;

    Bitmap k(BitmapFactory.Options options) throws IOException;

    void g();
}
