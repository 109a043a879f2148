// Stand-in for the call kit's group avatar synthesizer: the grid of each key and the image made of it.
package com.tencent.qcloud.tuikit.tuicallkit.view.component.recents.gridimage;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GridImageSynthesizer {
    public final Map<String, GridImageData> grids = new ConcurrentHashMap<>();
    public final Map<String, Bitmap> images = new ConcurrentHashMap<>();

    /** Keeps the image made for the key. */
    public static void a(GridImageSynthesizer synthesizer, String key, Bitmap image) {
        synthesizer.images.put(key, image);
    }

    /** Keeps the grid to make the key's image of. */
    public static void b(String key, GridImageSynthesizer synthesizer, GridImageData data) {
        synthesizer.grids.put(key, data);
    }

    /** The member images of a group avatar. */
    public static class GridImageData {
    }
}
