// Stand-in for ExoPlayer's Format: h is its bitrate, q and r its width and height, o its DRM data;
// c its language, d its selection flags, l its sample MIME type, n its initialization data, D its caption channel.
package com.google.android.exoplayer2;

public class n0_2 {
    public int h = -1;
    public int q = -1;
    public int r = -1;
    public app.drm.DrmData o;
    public String c;
    public int d;
    public String l;
    public java.util.List n;
    public int D = -1;

    /** The pixel count, or -1 while a size is unknown. */
    public int b() {
        return q == -1 || r == -1 ? -1 : q * r;
    }
}
