package player;

import android.os.Handler;

/** The player's playback thread. */
public class PlayerInternals {
    public static int staticMarker;
    public Handler handler;
    public boolean wakeupPending;

    public static void deliver(QueuedMessage message) throws PlaybackError {
    }
}
