/*
 * A mutable pair of values. The one-argument constructor keeps the kind, leaves first null and
 * makes second an empty HashMap; the two-argument constructor sets kind 0.
 */
package dispatch;

import java.util.HashMap;

/** Two values of one role, chosen by kind. */
public class FieldPair {
    public final int kind;
    public Object first;
    public Object second = new HashMap<>();

    public FieldPair(int kind) {
        this.kind = kind;
    }

    public FieldPair(Object first, Object second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }
}
