/*
 * Callback for a progressive period's duration in microseconds, seekability and open-endedness.
 */
package source;

/** Told when a progressive period's duration or seekability changes. */
public interface InfoListener {
    void onInfoChanged(long durationUs, boolean seekable, boolean openEnded);
}
