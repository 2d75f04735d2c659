/*
 * Holds the playback handler and a wakeup flag, and delivers messages to their targets.
 */
package legacyplayer;

import android.os.Handler;

/** The player's playback thread. */
public class LegacyInternals {
    public Handler handler;
    public boolean wakeupPending;

    /** Hands the message to its target, then marks it delivered. */
    public static void deliver(LegacyMessage message) throws LegacyPlaybackError {
        message.target.handleMessage(message.type, message.payload);
        // The flag is set only after handleMessage returns, so a message whose target throws stays
        // undelivered.
        message.delivered = true;
    }
}
