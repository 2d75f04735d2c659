/*
 * Keeps a fixed reference to a LegacyInternals player and holds no other state.
 */
package legacywakeup;

import legacyplayer.LegacyInternals;

/** Wakes the player's playback thread. */
public class LegacyWakeupHandle {
    public final LegacyInternals player;

    public LegacyWakeupHandle(LegacyInternals player) {
        this.player = player;
    }
}
