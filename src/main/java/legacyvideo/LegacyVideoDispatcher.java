/*
 * Keeps the listener it is built with in a mutable, untyped public field.
 */
package legacyvideo;

/** Dispatches video events to its listener. */
public class LegacyVideoDispatcher {
    public Object listener;

    public LegacyVideoDispatcher(Object listener) {
        this.listener = listener;
    }
}
