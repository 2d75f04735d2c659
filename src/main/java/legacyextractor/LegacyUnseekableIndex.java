/*
 * Gives LegacySeekIndex the fixed-duration, never-seekable behaviour of UnseekableIndex and adds
 * nothing.
 */
package legacyextractor;

import extractor.UnseekableIndex;

/** An index of a stream that cannot seek. */
public class LegacyUnseekableIndex extends UnseekableIndex implements LegacySeekIndex {
    public LegacyUnseekableIndex(long durationUs) {
        super(durationUs);
    }
}
