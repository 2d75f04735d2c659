/*
 * Collects delta, maxAllowedDelay and flags, then builds a ConfigValue only once all three are
 * set.
 */
package handlers;

import java.util.Set;

import scheduling.ConfigValue;

/** Builds a scheduling config value. */
public class ConfigValueBuilder {
    public Set flags;
    public Long delta;
    public Long maxAllowedDelay;

    public ConfigValueBuilder(int kind) {
    }

    /** Throws IllegalStateException naming each property that is not set. */
    public ConfigValue build() {
        // Each unset property adds its name with a leading space. Example: with only flags set,
        // the message ends ": delta maxAllowedDelay".
        String missing = (delta == null ? " delta" : "") + (maxAllowedDelay == null ? " maxAllowedDelay" : "") + (flags == null ? " flags" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ConfigValue(delta, maxAllowedDelay, flags);
    }
}
