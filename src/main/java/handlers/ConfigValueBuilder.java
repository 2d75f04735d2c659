package handlers;

import java.util.Set;

import scheduling.ConfigValue;

/** Builds a scheduling config value. */
public class ConfigValueBuilder {
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public ConfigValueBuilder(int kind) {
    }

    public ConfigValue build() {
        return new ConfigValue();
    }
}
