/*
 * Throws a NullPointerException naming the parameter when a required argument is null, and
 * otherwise returns silently.
 */
package nullchecks;

/** Checks parameters for null. */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
