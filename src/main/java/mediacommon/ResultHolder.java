/*
 * Holds one result fixed at construction and returns it unchanged; null is allowed.
 */
package mediacommon;

/** Holds a result for delivery. */
public class ResultHolder {
    private final Object result;

    public ResultHolder(Object result) {
        this.result = result;
    }

    public Object result() {
        return result;
    }
}
