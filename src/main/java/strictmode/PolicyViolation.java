/*
 * Unchecked exception reporting a strict-mode policy violation with a message.
 */
package strictmode;

/** A strict-mode policy violation. */
public class PolicyViolation extends RuntimeException {
    public PolicyViolation(String message) {
        super(message);
    }
}
