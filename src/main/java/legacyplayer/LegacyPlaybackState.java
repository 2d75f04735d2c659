/*
 * An immutable snapshot of the timeline, period key, requested position and current position.
 * LegacyPlayerCore.applyUpdate replaces the whole snapshot rather than changing its fields.
 */
package legacyplayer;

import legacysource.LegacyPeriodKey;

/** The state of playback. */
public class LegacyPlaybackState {
    public final LegacyTimeline timeline;
    public final LegacyPeriodKey periodKey;
    public final long requestedPosition;
    public final long position;

    public LegacyPlaybackState(LegacyTimeline timeline, LegacyPeriodKey periodKey, long requestedPosition, long position) {
        this.timeline = timeline;
        this.periodKey = periodKey;
        this.requestedPosition = requestedPosition;
        this.position = position;
    }
}
