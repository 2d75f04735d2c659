/*
 * Runs an operation at once on the caller's thread, and checks a state by throwing
 * IllegalStateException when the condition is false.
 */
package basics;

import functions.Operation;

/** Runs operations. */
public class BaseRunner {
    public static void requireState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public void perform(Operation operation) {
        operation.run();
    }
}
