/*
 * Adds an acquire overload that takes a LegacyFormat. Like the inherited one, it opens and records
 * a new session on every call.
 */
package legacydrm;

import android.os.Looper;

import drm.SessionManager;

import legacyplayer.LegacyFormat;

/** Hands out DRM sessions and keeps them. */
public class LegacySessionManager extends SessionManager {
    public Object acquire(Looper looper, Object dispatcher, LegacyFormat format, boolean placeholder) {
        return open(format, looper, dispatcher);
    }
}
