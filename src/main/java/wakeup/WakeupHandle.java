/*
 * Wakes the playback thread by sending an empty message with what 2 to its Handler; that handler
 * must be set first.
 */
package wakeup;

import player.PlayerInternals;

/** Wakes the player's playback thread. */
public class WakeupHandle {
    public final PlayerInternals player;

    public WakeupHandle(PlayerInternals player) {
        this.player = player;
    }

    public void onWakeup() {
        player.handler.sendEmptyMessage(2);
    }
}
