/*
 * Pairs a loader with a slot for the LoadError that ended it; both fields are public and mutable.
 */
package loading;

import loader.ErrorThrower;

/** Hosts a loader and keeps the fatal error that stopped it. */
public class LoaderHost {
    public ErrorThrower loader;
    public LoadError fatalError;

    public LoaderHost(ErrorThrower loader) {
        this.loader = loader;
    }
}
