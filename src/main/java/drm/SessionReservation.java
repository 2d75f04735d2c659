/*
 * Ties a reservation to its manager and dispatcher; released starts false and session null, and
 * both are public and mutable.
 */
package drm;

/** A DRM session reserved ahead of its use. */
public class SessionReservation {
    public final SessionManager manager;
    public final Object dispatcher;
    public boolean released;
    public Object session;

    public SessionReservation(SessionManager manager, Object dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
