/*
 * Holds only the integer kind it was constructed with.
 */
package defaults;

/** The state that a default delegate holds. */
public class DefaultState {
    public final int kind;

    public DefaultState(int kind) {
        this.kind = kind;
    }
}
