package player;

import java.util.ArrayList;
import java.util.List;

import media.FrameSize;
import media.PeriodInfo;

/** The player. */
public class PlayerCore {
    public int pendingAcks;
    public int pendingReason;
    public boolean pendingDiscontinuity;
    public PlaybackState playbackState;
    public int maskingIndex;
    public long maskingPosition;
    public List sourceEntries = new ArrayList<>();
    public PeriodInfo periodScratch = new PeriodInfo();
    public Object analytics;
    public FrameSize frameSize;
    public ListenerList listeners = new ListenerList();

    public void applyUpdate(PlaybackState state, int kind, boolean positionChanged, int reason, long position, int index) {
    }
}
