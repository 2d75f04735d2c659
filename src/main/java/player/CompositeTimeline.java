/*
 * MediaTimeline that merges its children's periods and also stores the argument array itself,
 * uncopied, as Object[].
 */
package player;

import media.MediaTimeline;

/** The timeline of its children's periods. */
public class CompositeTimeline extends MediaTimeline {
    public final Object[] children;

    public CompositeTimeline(MediaTimeline... children) {
        super(children);
        this.children = children;
    }
}
