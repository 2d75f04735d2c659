/*
 * Single-method callback receiving an int that describes a change.
 */
package player;

/** Told of a change. */
public interface ChangeHandler {
    void onChange(int value);
}
