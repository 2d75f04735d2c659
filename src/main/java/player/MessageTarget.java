/*
 * Single-method receiver for queued messages, keyed by an int type with an untyped payload.
 */
package player;

/** Handles queued messages; {@code E} is the error that handling may throw. */
public interface MessageTarget<E extends Exception> {
    void handleMessage(int type, Object payload) throws E;
}
