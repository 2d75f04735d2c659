/*
 * Keeps an insertion-ordered map from period uid to window offset; a timeline built from children
 * copies their entries, and fillPeriod writes one offset into a reused PeriodInfo.
 */
package media;

import java.util.LinkedHashMap;
import java.util.Map;

/** A timeline of periods. */
public class MediaTimeline {
    /** Each period's uid and its window offset. */
    public final Map<Object, Long> periods = new LinkedHashMap<>();

    /** A timeline of the children's periods. */
    public MediaTimeline(MediaTimeline... children) {
        for (MediaTimeline child : children) {
            // On a duplicate uid a later child's offset wins, while the key keeps its first
            // position.
            periods.putAll(child.periods);
        }
    }

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public void fillPeriod(Object uid, PeriodInfo info) {
        // An unknown uid yields null, and unboxing it into the long field throws
        // NullPointerException.
        info.windowOffset = periods.get(uid);
    }
}
