/*
 * Holds an event's name, its time and a map of values. The map is kept by reference, so later
 * changes to it show through.
 */
package events;

import java.util.Map;

/** An event that is logged: its name, its time in milliseconds and its named values. */
public class EventRecord {
    public final String name;
    public final long timeMillis;
    public final Map<String, Object> values;

    public EventRecord(String name, long timeMillis, Map<String, Object> values) {
        this.name = name;
        this.timeMillis = timeMillis;
        this.values = values;
    }
}
