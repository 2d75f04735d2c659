/*
 * Submits audio track releases to one lazily created single-thread executor shared by all callers,
 * so the releases run one at a time in submission order.
 */
package legacycore;

import android.media.AudioTrack;

import app.dispatch.MultiTaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mediacommon.CompletionSignal;

/** Releases audio tracks on a shared thread. */
public final class LegacyAudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleases;
    public static ExecutorService releaseExecutor;

    /** Starts releasing the track; the signal opens once it is released. */
    public static void releaseAsync(AudioTrack track, CompletionSignal signal) {
        synchronized (releaseLock) {
            // The executor is created under the lock, so concurrent first calls make only one.
            if (releaseExecutor == null) {
                releaseExecutor = Executors.newSingleThreadExecutor();
            }
            // The count is raised under the same lock as the submission.
            pendingReleases++;
            releaseExecutor.submit(new MultiTaskRunnable(track, 24, signal));
        }
    }
}
