// Stand-in for ExoPlayer's DefaultDrmSession: its state, requests and the MediaDrm it talks to.
package drm;

import android.media.MediaDrm;

import app.media.ProvisioningManager;
import app.stub.SyncLock;

public class DrmSession {
    public Object provisionRequest;
    public Object keyRequest;
    /** 1 error, 2 opening, 3 opened, 4 opened with keys. */
    public int state = 2;
    public ProvisioningManager provisioningManager;
    public MediaDrm mediaDrm;
    public byte[] sessionId;
    public byte[] keySetId;
    public final SyncLock eventListeners = new SyncLock();
    public Exception lastError;

    public boolean isOpened() {
        return state == 3 || state == 4;
    }

    public void onError(Exception error, boolean thrownByDrm) {
        lastError = error;
        if (state != 4) {
            state = 1;
        }
    }

    /** Opens a DRM session; false when none could be had. */
    public boolean openInternal() {
        if (isOpened()) {
            return true;
        }
        try {
            sessionId = mediaDrm.openSession();
            state = 3;
            return true;
        } catch (Exception e) {
            onError(e, true);
            return false;
        }
    }

    /** Asks for keys: the request stays pending until the key response arrives. */
    public void doLicense(boolean allowRetry) {
        if (isOpened()) {
            keyRequest = new Object();
        }
    }

    /** Called for each session that a DRM event is matched against. */
    public void checkState() {
    }
}
