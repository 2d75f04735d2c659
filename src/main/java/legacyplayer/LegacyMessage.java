/*
 * Holds a fixed target, type and payload, plus a delivered flag that LegacyInternals.deliver sets
 * once the target has handled the message.
 */
package legacyplayer;

import player.MessageTarget;

/** A message queued for its target. */
public class LegacyMessage {
    public final MessageTarget<LegacyPlaybackError> target;
    public final int type;
    public final Object payload;
    public boolean delivered;

    public LegacyMessage(MessageTarget<LegacyPlaybackError> target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }
}
