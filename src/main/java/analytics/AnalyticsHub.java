/*
 * Creates event stamps and passes each event, with its code, to every listener in the public
 * listeners list, in list order.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

/** Hands analytics events to its listeners. */
public class AnalyticsHub {
    public final List<AnalyticsListener> listeners = new ArrayList<>();

    public EventStamp newEventStamp() {
        // Each call makes a new stamp, so its time is read at this moment.
        return new EventStamp();
    }

    public void dispatch(EventStamp stamp, int eventCode, Object event) {
        for (AnalyticsListener listener : listeners) {
            listener.onEvent(eventCode, event);
        }
    }
}
