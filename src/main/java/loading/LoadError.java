/*
 * IOException subtype for loading failures, so IOException handlers also catch it.
 */
package loading;

import java.io.IOException;

/** A fatal error of loading. */
public class LoadError extends IOException {
    public LoadError(String message) {
        super(message);
    }
}
