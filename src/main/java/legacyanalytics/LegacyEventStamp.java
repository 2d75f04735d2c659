package legacyanalytics;

import analytics.EventStamp;

/** When an analytics event happened. */
public class LegacyEventStamp extends EventStamp {
}
