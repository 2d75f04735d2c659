/*
 * Mutable holder for the timeline of one playlist media source.
 */
package player;

import media.MediaTimeline;

/** A media source in the playlist. */
public class SourceEntry {
    public MediaTimeline timeline;
}
