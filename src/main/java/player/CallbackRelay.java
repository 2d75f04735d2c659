/*
 * Immutable pair of an int kind and an owner object, both set once at construction.
 */
package player;

/** Relays a change to its owner. */
public class CallbackRelay {
    public final int kind;
    public final Object owner;

    public CallbackRelay(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
