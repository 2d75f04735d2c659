package analytics;

/** An analytics event with an error. */
public class ErrorEvent {
    public ErrorEvent(EventStamp stamp, Exception error, int kind) {
    }
}
