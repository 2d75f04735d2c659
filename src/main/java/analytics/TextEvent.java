package analytics;

/** An analytics event with a text. */
public class TextEvent {
    public TextEvent(EventStamp stamp, String text, int kind) {
    }
}
