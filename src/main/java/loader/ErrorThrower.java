/*
 * Contract for a loader to rethrow, as an IOException, any error that halted it.
 */
package loader;

import java.io.IOException;

/** Throws the error that stops loading, if there is one. */
public interface ErrorThrower {
    void maybeThrowError() throws IOException;
}
