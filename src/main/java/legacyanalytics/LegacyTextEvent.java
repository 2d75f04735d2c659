package legacyanalytics;

/** An analytics event with a text. */
public class LegacyTextEvent {
    public LegacyTextEvent(LegacyEventStamp stamp, String text, int kind) {
    }
}
