/*
 * Immutable schedule for one priority: delta and maximum allowed delay in milliseconds, plus a raw
 * set of ConfigFlags stored as given.
 */
package scheduling;

import java.util.Set;

/** How one priority is scheduled (milliseconds, ConfigFlags). */
public class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
