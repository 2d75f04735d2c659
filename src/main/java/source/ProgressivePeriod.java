/*
 * Mutable state of a progressive-stream period (seek index, header, duration, length and end
 * flags, mode) with the InfoListener it reports to. tryPrepare sets prepared only once a seek
 * index exists and never clears it.
 */
package source;

import extractor.SeekIndex;

/** A period of a progressive stream. */
public class ProgressivePeriod {
    public final InfoListener listener;
    public SeekIndex seekIndex;
    public Object headerInfo;
    public long durationUs;
    public boolean lengthKnown;
    public boolean openEnded;
    public int mode;
    public boolean prepared;

    public ProgressivePeriod(InfoListener listener) {
        this.listener = listener;
    }

    /** The period is prepared once it has a seek index. */
    public void tryPrepare() {
        if (seekIndex != null) {
            prepared = true;
        }
    }
}
