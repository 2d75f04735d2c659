package drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;

import media.MediaFormat;

/** Hands out DRM sessions. */
public class SessionManager {
    public int activeCount;
    public Looper looper;
    public Collection reservations = new ArrayList<>();

    public Object acquire(Looper looper, Object dispatcher, MediaFormat format, boolean placeholder) {
        return null;
    }
}
