/*
 * Passes its children to the superclass and also keeps that same array, typed as Object[].
 */
package legacyplayer;

/** The timeline of its children's periods. */
public class LegacyCompositeTimeline extends LegacyTimeline {
    public final Object[] children;

    public LegacyCompositeTimeline(LegacyTimeline... children) {
        super(children);
        this.children = children;
    }
}
