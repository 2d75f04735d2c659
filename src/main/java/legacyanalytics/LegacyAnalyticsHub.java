/*
 * Overrides the stamp factory with a narrower return type, so its stamps are LegacyEventStamp
 * instances.
 */
package legacyanalytics;

import analytics.AnalyticsHub;

/** Hands analytics events to its listeners. */
public class LegacyAnalyticsHub extends AnalyticsHub {
    @Override
    public LegacyEventStamp newEventStamp() {
        return new LegacyEventStamp();
    }
}
