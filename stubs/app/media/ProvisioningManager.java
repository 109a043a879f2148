// Stand-in for ExoPlayer's DRM provisioning manager: the session being provisioned and those waiting for it.
package app.media;

import java.util.HashSet;

public class ProvisioningManager {
    public Object provisioningSession;
    public Object pendingSessions = new HashSet();
    public Exception lastError;

    /** Records the failure; the waiting sessions are dropped with it. */
    public void onProvisionError(Exception error, boolean thrownByDrm) {
        lastError = error;
        provisioningSession = null;
        ((HashSet) pendingSessions).clear();
    }
}
