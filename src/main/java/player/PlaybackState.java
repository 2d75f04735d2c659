/*
 * Immutable snapshot of playback: the timeline, the key of the playing period, and the requested
 * and actual positions. Changing any of these means building a new instance, as
 * PlayerCore.applyUpdate receives.
 */
package player;

import media.MediaTimeline;

import source.PeriodKey;

/** The state of playback. */
public class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodKey periodKey;
    public final long requestedPosition;
    public final long position;

    public PlaybackState(MediaTimeline timeline, PeriodKey periodKey, long requestedPosition, long position) {
        this.timeline = timeline;
        this.periodKey = periodKey;
        this.requestedPosition = requestedPosition;
        this.position = position;
    }
}
