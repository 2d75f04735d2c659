/*
 * Value key for a period; equals and hashCode use the same two fields, so equal keys hash alike in
 * maps.
 */
package source;

import java.util.Objects;

/** Identifies a period: its uid and the index of the inserted group it belongs to (-1 for none). */
public class PeriodKey {
    public final Object uid;
    public final int groupIndex;

    public PeriodKey(Object uid, int groupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
    }

    public boolean isInserted() {
        return groupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        // Because of instanceof, a subclass such as LegacyPeriodKey equals a plain PeriodKey with
        // the same fields; a null uid matches only null.
        return other instanceof PeriodKey key && Objects.equals(uid, key.uid) && groupIndex == key.groupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, groupIndex);
    }
}
