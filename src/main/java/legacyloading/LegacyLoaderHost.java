/*
 * Holds a loader and the LoadError that stopped it; fatalError starts null.
 */
package legacyloading;

import loading.LoadError;

import upstream.LegacyErrorThrower;

/** Hosts a loader and keeps the fatal error that stopped it. */
public class LegacyLoaderHost {
    public LegacyErrorThrower loader;
    public LoadError fatalError;

    public LegacyLoaderHost(LegacyErrorThrower loader) {
        this.loader = loader;
    }
}
