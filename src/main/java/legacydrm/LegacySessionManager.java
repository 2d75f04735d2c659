package legacydrm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;

import legacyplayer.LegacyFormat;

/** Hands out DRM sessions. */
public class LegacySessionManager {
    public int activeCount;
    public Looper looper;
    public Collection reservations = new ArrayList<>();

    public Object acquire(Looper looper, Object dispatcher, LegacyFormat format, boolean placeholder) {
        return null;
    }
}
