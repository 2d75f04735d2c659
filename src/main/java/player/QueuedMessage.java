/*
 * A message awaiting delivery: target, type and payload are fixed, while delivered starts false
 * and PlayerInternals.deliver sets it once the target has handled it.
 */
package player;

/** A message queued for its target. */
public class QueuedMessage {
    public final MessageTarget<PlaybackError> target;
    public final int type;
    public final Object payload;
    public boolean delivered;

    public QueuedMessage(MessageTarget<PlaybackError> target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
