/*
 * Holds the player's current PlaybackState and its listeners, along with public fields for pending
 * acknowledgements, masking position and scratch data. applyUpdate is the path by which a new
 * state becomes current and listeners learn of a discontinuity.
 */
package player;

import java.util.ArrayList;
import java.util.List;

import media.FrameSize;
import media.PeriodInfo;

/** The player. */
public class PlayerCore {
    /** The event code of a position discontinuity. */
    public static final int POSITION_DISCONTINUITY = 11;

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

    /** Makes the state current and tells the listeners of a position discontinuity, with its reason and window position. */
    public void applyUpdate(PlaybackState state, int kind, boolean positionChanged, int reason, long position, int index) {
        // The state is replaced before any listener runs, so a listener reading playbackState
        // already sees the new one.
        playbackState = state;
        if (positionChanged) {
            // The reason becomes the event's kind and the position, boxed as a Long, its value.
            listeners.send(POSITION_DISCONTINUITY, new PlayerEvent(reason, position));
        }
    }
}
