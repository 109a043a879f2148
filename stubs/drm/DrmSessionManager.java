// Stand-in for ExoPlayer's DefaultDrmSessionManager: the sessions it opened.
package drm;

import java.util.ArrayList;
import java.util.List;

public class DrmSessionManager {
    public final List<DrmSession> sessions = new ArrayList<>();
}
