package legacyanalytics;

/** When an analytics event happened. */
public class LegacyEventStamp {
}
