/*
 * Keeps its listener in a mutable, untyped public field.
 */
package support;

/** Dispatches events to its listener. */
public class ListenerDispatcher {
    public Object listener;

    public ListenerDispatcher(Object listener) {
        this.listener = listener;
    }
}
