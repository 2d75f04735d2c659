/*
 * Wraps an untyped tracker object in an immutable field.
 */
package streaming;

/** Tracks the playlists of a stream. */
public class StreamTracker {
    public final Object tracker;

    public StreamTracker(Object tracker) {
        this.tracker = tracker;
    }
}
