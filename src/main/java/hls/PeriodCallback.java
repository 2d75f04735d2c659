/*
 * Callback for a period finishing preparation or asking to load more.
 */
package hls;

/** Told when an HLS period is prepared or wants to load more. */
public interface PeriodCallback {
    void onPrepared(HlsPeriod period);

    void onContinueLoadingRequested(HlsPeriod period);
}
