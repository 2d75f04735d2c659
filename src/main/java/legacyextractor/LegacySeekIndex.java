package legacyextractor;

/** Maps times to positions in a stream. */
public interface LegacySeekIndex {
    long getDuration();

    boolean isSeekable();
}
