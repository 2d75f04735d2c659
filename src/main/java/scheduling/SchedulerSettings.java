/*
 * Pairs the scheduler's TimeSource with a raw map of per-priority ConfigValues, both stored as
 * given.
 */
package scheduling;

import clock.TimeSource;

import java.util.Map;

/** The scheduler's clock and the config of each priority. */
public class SchedulerSettings {
    public final TimeSource clock;
    public final Map configs;

    public SchedulerSettings(TimeSource clock, Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
