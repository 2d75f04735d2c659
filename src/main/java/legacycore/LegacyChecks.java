/*
 * Throws IllegalArgumentException, with no message, when the given condition is false.
 */
package legacycore;

/** Checks arguments. */
public final class LegacyChecks {
    public static void requireArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
