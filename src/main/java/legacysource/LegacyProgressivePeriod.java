package legacysource;

import legacyextractor.LegacySeekIndex;

/** A period of a progressive stream. */
public class LegacyProgressivePeriod {
    public final LegacyInfoListener listener;
    public LegacySeekIndex seekIndex;
    public Object headerInfo;
    public long durationUs;
    public boolean lengthKnown;
    public boolean openEnded;
    public int mode;
    public boolean prepared;

    public LegacyProgressivePeriod(LegacyInfoListener listener) {
        this.listener = listener;
    }

    /** The period is prepared once it has a seek index. */
    public void tryPrepare() {
        if (seekIndex != null) {
            prepared = true;
        }
    }
}
