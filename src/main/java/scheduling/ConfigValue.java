package scheduling;

/** How one priority is scheduled. */
public class ConfigValue {
}
