/*
 * Fixed set of a period's track groups; length is taken at construction, and get throws outside 0
 * to length - 1.
 */
package source;

/** The track groups of a period. */
public class TrackGroupArray {
    public final int length;
    private final TrackGroup[] groups;

    public TrackGroupArray(TrackGroup... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup get(int index) {
        return groups[index];
    }
}
