/*
 * A unit of work with no arguments and no result.
 */
package functions;

/** An operation that a runner performs. */
public interface Operation {
    void run();
}
