/*
 * Checked exception for playback failures that carries only a message.
 */
package player;

/** An error of playback. */
public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
