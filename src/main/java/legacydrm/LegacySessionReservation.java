/*
 * Holds a reservation's legacy manager and dispatcher. The released flag starts false and the
 * session starts null, and both are public and mutable.
 */
package legacydrm;

/** A DRM session reserved ahead of its use. */
public class LegacySessionReservation {
    public final LegacySessionManager manager;
    public final Object dispatcher;
    public boolean released;
    public Object session;

    public LegacySessionReservation(LegacySessionManager manager, Object dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
