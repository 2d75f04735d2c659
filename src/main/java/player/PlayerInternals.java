/*
 * Holds the playback thread's Handler and a wakeup flag; deliver hands a queued message to its
 * target.
 */
package player;

import android.os.Handler;

/** The player's playback thread. */
public class PlayerInternals {
    public Handler handler;
    public boolean wakeupPending;

    /** Hands the message to its target, then marks it delivered. */
    public static void deliver(QueuedMessage message) throws PlaybackError {
        message.target.handleMessage(message.type, message.payload);
        // If handleMessage throws, delivered stays false, because it is set only after a normal
        // return.
        message.delivered = true;
    }
}
