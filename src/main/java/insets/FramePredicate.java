/*
 * Holds only the integer kind it was constructed with.
 */
package insets;

/** Chooses which frames a decoder keeps. */
public class FramePredicate {
    public final int kind;

    public FramePredicate(int kind) {
        this.kind = kind;
    }
}
