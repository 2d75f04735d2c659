package analytics;

/** Hands analytics events to its listeners. */
public class AnalyticsHub {
    public EventStamp newEventStamp() {
        return new EventStamp();
    }

    public void dispatch(EventStamp stamp, int eventCode, Object event) {
    }
}
