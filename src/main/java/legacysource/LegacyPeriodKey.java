/*
 * PeriodKey subtype; it inherits equals, so it equals a plain PeriodKey with the same fields.
 */
package legacysource;

import source.PeriodKey;

/** Identifies a period. */
public class LegacyPeriodKey extends PeriodKey {
    public LegacyPeriodKey(Object uid, int groupIndex) {
        super(uid, groupIndex);
    }
}
