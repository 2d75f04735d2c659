/*
 * Holds a listener of any type in a public field that can be replaced.
 */
package legacyevents;

/** Dispatches events to its listener. */
public class LegacyListenerDispatcher {
    public Object listener;

    public LegacyListenerDispatcher(Object listener) {
        this.listener = listener;
    }
}
