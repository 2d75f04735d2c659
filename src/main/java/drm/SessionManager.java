/*
 * Every acquire opens a new DrmSession and appends it to sessions. Two acquires for the same
 * format therefore give two distinct sessions.
 */
package drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import media.MediaFormat;

/** Hands out DRM sessions and keeps them. */
public class SessionManager {
    public int activeCount;
    public Looper looper;
    public Collection reservations = new ArrayList<>();
    /**
     * Grows by one on each open call; nothing in this class removes entries.
     */
    public final List<DrmSession> sessions = new ArrayList<>();

    public Object acquire(Looper looper, Object dispatcher, MediaFormat format, boolean placeholder) {
        return open(format, looper, dispatcher);
    }

    /** Opens a session for the format and keeps it. */
    protected DrmSession open(Object format, Looper looper, Object dispatcher) {
        // A new session is made every time; no existing session is looked up or reused.
        DrmSession session = new DrmSession(format, looper, dispatcher);
        // The session is kept before it is returned, so the list holds every session handed out,
        // in opening order.
        sessions.add(session);
        return session;
    }
}
