/*
 * Mutable carrier of acknowledgements, a discontinuity flag, its reason and an untyped new state.
 */
package player;

/** An update of the playback state. */
public class StateUpdate {
    public int acks;
    public boolean hasDiscontinuity;
    public int reason;
    public Object state;
}
