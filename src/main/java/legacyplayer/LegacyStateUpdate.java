/*
 * Mutable carrier of one state update: acknowledgements, discontinuity and change flags with their
 * reasons, and the new state.
 */
package legacyplayer;

/** An update of the playback state. */
public class LegacyStateUpdate {
    public int acks;
    public boolean hasDiscontinuity;
    public int reason;
    public boolean hasChange;
    public int changeReason;
    public LegacyPlaybackState state;
}
