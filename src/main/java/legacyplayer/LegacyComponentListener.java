/*
 * Holds the player it listens for; the player is fixed at construction.
 */
package legacyplayer;

/** Listens to the player's components. */
public class LegacyComponentListener {
    public final LegacyPlayerCore player;

    public LegacyComponentListener(LegacyPlayerCore player) {
        this.player = player;
    }
}
