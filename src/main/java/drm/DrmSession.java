/*
 * Records the format, looper and dispatcher that a session was opened with; all three are fixed at
 * construction.
 */
package drm;

import android.os.Looper;

/** A DRM session for a format; the device's MediaDrm behind it is not part of this code. */
public class DrmSession {
    public final Object format;
    /**
     * SessionManager.open fills this with the looper given to acquire.
     */
    public final Looper looper;
    public final Object dispatcher;

    public DrmSession(Object format, Looper looper, Object dispatcher) {
        this.format = format;
        this.looper = looper;
        this.dispatcher = dispatcher;
    }
}
