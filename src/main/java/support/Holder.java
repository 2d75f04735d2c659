/*
 * Mutable single-value box; the int constructor autoboxes its argument into an Integer.
 */
package support;

/** Holds one value. */
public class Holder {
    public Object value;

    public Holder(int value) {
        this.value = value;
    }

    public Holder(Object value) {
        this.value = value;
    }
}
