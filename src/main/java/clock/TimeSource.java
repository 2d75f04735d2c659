/*
 * A clock that gives the current time in milliseconds.
 */
package clock;

/** A clock. */
public interface TimeSource {
    long getTimeMillis();
}
