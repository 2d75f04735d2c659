/*
 * Narrows TextEvent's constructor so it takes only a LegacyEventStamp.
 */
package legacyanalytics;

import analytics.TextEvent;

/** An analytics event with a text. */
public class LegacyTextEvent extends TextEvent {
    public LegacyTextEvent(LegacyEventStamp stamp, String text, int kind) {
        super(stamp, text, kind);
    }
}
