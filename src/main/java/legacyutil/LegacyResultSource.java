/*
 * ResultHolder subtype; the result is fixed at construction and read through result().
 */
package legacyutil;

import mediacommon.ResultHolder;

/** Holds a result for delivery. */
public class LegacyResultSource extends ResultHolder {
    public LegacyResultSource(Object result) {
        super(result);
    }
}
