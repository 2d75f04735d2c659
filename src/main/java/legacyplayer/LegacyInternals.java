package legacyplayer;

import android.os.Handler;

/** The player's playback thread. */
public class LegacyInternals {
    public Handler handler;
    public boolean wakeupPending;

    public static void deliver(LegacyMessage message) throws LegacyPlaybackError {
    }
}
