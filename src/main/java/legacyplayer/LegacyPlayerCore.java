package legacyplayer;

import java.util.ArrayList;
import java.util.List;

/** The player. */
public class LegacyPlayerCore {
    public int pendingAcks;
    public int pendingReason;
    public boolean pendingDiscontinuity;
    public int pendingChangeReason;
    public LegacyPlaybackState playbackState;
    public int maskingIndex;
    public long maskingPosition;
    public List sourceEntries = new ArrayList<>();
    public LegacyPeriodInfo periodScratch = new LegacyPeriodInfo();
    public Object analytics;

    public void applyUpdate(LegacyPlaybackState state, int kind, int changeReason, boolean changed, boolean positionChanged, int reason, long position, int index, boolean seekProcessed) {
    }
}
