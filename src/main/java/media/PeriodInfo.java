/*
 * Mutable scratch object that MediaTimeline.fillPeriod fills with a period's window offset.
 */
package media;

/** A period's place in its window. */
public class PeriodInfo {
    public long windowOffset;
}
