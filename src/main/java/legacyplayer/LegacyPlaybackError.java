/*
 * A checked exception that message targets may throw while they handle playback messages.
 */
package legacyplayer;

/** An error of playback. */
public class LegacyPlaybackError extends Exception {
    public LegacyPlaybackError(String message) {
        super(message);
    }
}
