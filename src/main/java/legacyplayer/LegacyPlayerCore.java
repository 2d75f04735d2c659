/*
 * Keeps the current playback state and its listeners. An update swaps in the new state before any
 * listener hears of a position change.
 */
package legacyplayer;

import java.util.ArrayList;
import java.util.List;

import player.ListenerList;
import player.PlayerCore;
import player.PlayerEvent;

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
    public ListenerList listeners = new ListenerList();

    /** As {@link PlayerCore#applyUpdate}. */
    public void applyUpdate(LegacyPlaybackState state, int kind, int changeReason, boolean changed, boolean positionChanged, int reason, long position, int index, boolean seekProcessed) {
        // The state is stored first, so listeners that read playbackState during the notification
        // see the new state.
        playbackState = state;
        // Only a position change notifies here, and the event carries the reason and position
        // passed in. Example: reason 1 and position 5000 send PlayerEvent(1, 5000).
        if (positionChanged) {
            listeners.send(PlayerCore.POSITION_DISCONTINUITY, new PlayerEvent(reason, position));
        }
    }
}
