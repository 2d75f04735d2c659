/*
 * Contract for rethrowing, as an IOException, any error that stopped loading.
 */
package upstream;

import java.io.IOException;

/** Throws the error that stops loading, if there is one. */
public interface LegacyErrorThrower {
    void maybeThrowError() throws IOException;
}
