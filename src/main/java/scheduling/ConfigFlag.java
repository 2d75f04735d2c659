/*
 * Conditions that an upload can wait for; only device idle is defined.
 */
package scheduling;

/** A condition that a scheduled upload waits for. */
public enum ConfigFlag {
    DEVICE_IDLE
}
