/*
 * A seek index that always reports the duration it was given, in microseconds, and is never
 * seekable.
 */
package extractor;

/** An index of a stream that cannot seek. */
public class UnseekableIndex implements SeekIndex {
    private final long durationUs;

    public UnseekableIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDuration() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
