/*
 * Timeline whose periods are its children's, merged by MediaTimeline's constructor.
 */
package legacyplayer;

import media.MediaTimeline;

/** A timeline of periods. */
public class LegacyTimeline extends MediaTimeline {
    public LegacyTimeline(LegacyTimeline... children) {
        super(children);
    }
}
