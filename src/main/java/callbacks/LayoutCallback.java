/*
 * Callback that receives a window layout value of any type.
 */
package callbacks;

/** Receives a window layout value. */
public interface LayoutCallback {
    void accept(Object value);
}
