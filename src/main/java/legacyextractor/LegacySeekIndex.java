package legacyextractor;

import extractor.SeekIndex;

/** Maps times to positions in a stream. */
public interface LegacySeekIndex extends SeekIndex {
}
