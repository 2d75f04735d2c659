/*
 * VideoListener implementation that keeps only a fixed reference to its PlayerCore.
 */
package player;

import videoout.VideoListener;

/** Listens to the player's components. */
public class ComponentListener implements VideoListener {
    public final PlayerCore player;

    public ComponentListener(PlayerCore player) {
        this.player = player;
    }
}
