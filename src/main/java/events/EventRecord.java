package events;

/** An event that is logged. */
public class EventRecord {
}
