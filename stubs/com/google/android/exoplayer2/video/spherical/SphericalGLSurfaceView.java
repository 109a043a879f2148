// Stand-in for ExoPlayer's SphericalGLSurfaceView: a its video-surface listeners, g its surface texture, h its surface.
package com.google.android.exoplayer2.video.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView extends View {
    public final CopyOnWriteArrayList<Object> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public SphericalGLSurfaceView(Context context) {
        super(context);
    }
}
