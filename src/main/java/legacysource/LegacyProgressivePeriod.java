/*
 * ProgressivePeriod subtype that passes its InfoListener up and adds nothing to the parent's
 * state.
 */
package legacysource;

import source.InfoListener;
import source.ProgressivePeriod;

/** A period of a progressive stream. */
public class LegacyProgressivePeriod extends ProgressivePeriod {
    public LegacyProgressivePeriod(InfoListener listener) {
        super(listener);
    }
}
