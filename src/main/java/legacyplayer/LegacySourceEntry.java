/*
 * Holds one playlist source's timeline, which is null until assigned.
 */
package legacyplayer;

/** A media source in the playlist. */
public class LegacySourceEntry {
    public LegacyTimeline timeline;
}
