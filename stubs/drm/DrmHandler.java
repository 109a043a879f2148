// Stand-in for ExoPlayer's DrmSessionManager.
package drm;

import com.google.android.exoplayer2.n0_2;

public interface DrmHandler {
    DrmSessionRef acquireSession(DrmContext context, n0_2 format);

    int getSchemeType(n0_2 format);

    DrmSessionResult getLoadResult(DrmContext context, n0_2 format);

    void prepare();

    void release();
}
