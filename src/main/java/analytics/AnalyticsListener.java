/*
 * Callback that receives each dispatched event with its integer event code.
 */
package analytics;

/** Receives analytics events with their event codes. */
public interface AnalyticsListener {
    void onEvent(int eventCode, Object event);
}
