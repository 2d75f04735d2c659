package legacyanalytics;

/** Hands analytics events to its listeners. */
public class LegacyAnalyticsHub {
    public LegacyEventStamp newEventStamp() {
        return new LegacyEventStamp();
    }

    public void dispatch(LegacyEventStamp stamp, int eventCode, LegacyTextEvent event) {
    }
}
