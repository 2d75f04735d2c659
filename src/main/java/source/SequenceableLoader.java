/*
 * Contract for loaders scheduled together: buffered and next-load positions, continuing, loading
 * state and buffer re-evaluation.
 */
package source;

/** A loader that loads in sequence with others. */
public interface SequenceableLoader {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean continueLoading(long positionUs);

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
