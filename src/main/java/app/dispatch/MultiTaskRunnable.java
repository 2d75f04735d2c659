/*
 * Runs one piece of deferred work, picked by a switch on action, by casting target and argument to
 * the types that branch expects and calling into them. The branches forward results to callbacks,
 * fold acknowledged player state updates into the player, deliver queued player messages, report
 * decoder and codec events to analytics, acquire DRM sessions for reservations, reload playlists,
 * install seek indexes on progressive periods, schedule a profile task, finish a scheduled job and
 * release an audio track. Most player-related branches come in two nearly parallel forms, one for
 * the player types and one for the Legacy-prefixed types. Any action without its own case,
 * including 2, 3, 14 and every value above 28 or below 0, takes the default branch. Each call to
 * run() takes exactly one branch, and the fields are final, so an instance always repeats the same
 * work.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;

import analytics.AnalyticsHub;
import analytics.ErrorEvent;
import analytics.EventStamp;
import analytics.TextEvent;

import basics.BaseRunner;

import callbacks.ResultCallback;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import drm.SessionManager;
import drm.SessionReservation;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import functions.Operation;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import layoutadapter.LayoutCallback;

import layoutinfo.LayoutInfo;

import legacyanalytics.LegacyAnalyticsHub;
import legacyanalytics.LegacyEventStamp;
import legacyanalytics.LegacyTextEvent;

import legacycallbacks.LegacyResultCallback;

import legacycore.LegacyAudioOutput;
import legacycore.LegacyChecks;

import legacydrm.LegacySessionManager;
import legacydrm.LegacySessionReservation;

import legacyevents.LegacyListenerDispatcher;

import legacyextractor.LegacySeekIndex;
import legacyextractor.LegacyUnseekableIndex;

import legacyplayer.LegacyComponentListener;
import legacyplayer.LegacyCompositeTimeline;
import legacyplayer.LegacyFormat;
import legacyplayer.LegacyInternals;
import legacyplayer.LegacyMessage;
import legacyplayer.LegacyPeriodInfo;
import legacyplayer.LegacyPlaybackError;
import legacyplayer.LegacyPlaybackState;
import legacyplayer.LegacyPlayerCore;
import legacyplayer.LegacySourceEntry;
import legacyplayer.LegacyStateUpdate;
import legacyplayer.LegacyTimeline;

import legacyplaylists.LegacyPlaylistBundle;

import legacysource.LegacyPeriodKey;
import legacysource.LegacyProgressivePeriod;

import legacyutil.LegacyLog;
import legacyutil.LegacyResultSource;

import legacyvideo.LegacyVideoDispatcher;

import media.FrameSize;
import media.MediaFormat;
import media.MediaTimeline;
import media.PeriodInfo;

import mediacommon.CompletionSignal;
import mediacommon.LogHelper;
import mediacommon.ResultHolder;

import nullchecks.NullChecks;

import operations.OperationRunner;

import output.ListSink;

import player.ComponentListener;
import player.CompositeTimeline;
import player.PlaybackError;
import player.PlaybackState;
import player.PlayerCore;
import player.PlayerEvent;
import player.PlayerInternals;
import player.QueuedMessage;
import player.SourceEntry;
import player.StateUpdate;

import playlists.PlaylistBundle;
import playlists.PlaylistTracker;

import profiling.AsyncHandlers;
import profiling.ProfileTask;

import source.PeriodKey;
import source.ProgressivePeriod;

import strictmode.PolicyViolation;

import streaming.StreamChunk;
import streaming.StreamTracker;
import streaming.StreamWrapper;

import support.ListenerDispatcher;
import support.TypefaceApplier;

import videoout.VideoListener;

/** Runs one of several deferred callbacks, chosen by {@code action}, on {@code target} with {@code argument}. */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch taken in run(). A value with no matching case falls through to the
     * default branch, which casts target to LegacyVideoDispatcher.
     */
    public final int action;
    /**
     * Receiver of the work. Its runtime type must match the cast made by the branch that action
     * selects, or run() throws ClassCastException.
     */
    public final Object target;
    /**
     * Payload for the selected branch, cast to a branch-specific type just like target.
     */
    public final Object argument;

    /**
     * The parameter order (target, action, argument) differs from the field order. The values are
     * stored without checks, so a type mismatch only surfaces when run() is called.
     */
    public MultiTaskRunnable(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        // positionChanged starts true and is cleared only by the two state-update branches.
        // durationUnset starts false and is set only by the two seek-index branches. Because they
        // are locals, nothing carries over between calls.
        boolean positionChanged = true;
        boolean durationUnset = false;
        switch (action) {
            case 0:
                ((TypefaceApplier) this.target).applyTypeface((Typeface) this.argument);
                return;
            case 1:
                // The declared type is BaseRunner, but the cast to OperationRunner fixes what
                // target must actually be.
                BaseRunner runner = (OperationRunner) this.target;
                Operation operation = (Operation) this.argument;
                NullChecks.checkParameter(runner, "this$0");
                NullChecks.checkParameter(operation, "$operation");
                runner.perform(operation);
                return;
            case 4:
                // In this branch target holds a fragment name as a String rather than an object to
                // call into.
                String fragmentName = (String) this.target;
                PolicyViolation violation = (PolicyViolation) this.argument;
                NullChecks.checkParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                // The violation is rethrown after logging, so it leaves run() and reaches whatever
                // thread runs this task. It must be unchecked, because run() declares no checked
                // exceptions.
                throw violation;
            case 5:
                // result() is read when run() executes, not when the task was built, so the
                // callback sees the holder's value at that moment.
                ResultHolder resultHolder = (ResultHolder) this.target;
                ((ResultCallback) this.argument).onResult(resultHolder.result());
                return;
            case 6:
                PlayerCore playerCore = (PlayerCore) this.target;
                StateUpdate stateUpdate = (StateUpdate) this.argument;
                // Subtracts the operations this update acknowledges. The update is applied only
                // when the count reaches zero. Example: pendingAcks 3 and acks 2 leave 1, so
                // nothing is applied; a later update with acks 1 brings it to 0 and is applied.
                int remainingAcks = playerCore.pendingAcks - stateUpdate.acks;
                playerCore.pendingAcks = remainingAcks;
                // The discontinuity flag persists across updates that do not yet bring the count
                // to zero. The reason from the latest flagged update overwrites any earlier one.
                if (stateUpdate.hasDiscontinuity) {
                    playerCore.pendingReason = stateUpdate.reason;
                    playerCore.pendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline timeline = ((PlaybackState) stateUpdate.state).timeline;
                    // When the timeline goes from non-empty to empty, the masking index becomes -1
                    // and the masking position 0.
                    if (!playerCore.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        playerCore.maskingIndex = -1;
                        playerCore.maskingPosition = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // Children of the composite timeline are assigned by index to the source
                        // entries. The sizes are checked to be equal before child i is stored into
                        // entry i.
                        List timelines = Arrays.asList(((CompositeTimeline) timeline).children);
                        BaseRunner.requireState(timelines.size() == playerCore.sourceEntries.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((SourceEntry) playerCore.sourceEntries.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // Starts at the same sentinel that the seek-index branch compares durations
                    // against. It stays there unless a position change is computed below.
                    long discontinuityPosition = -9223372036854775807L;
                    if (playerCore.pendingDiscontinuity) {
                        // Staying in the same period at a requested position equal to the current
                        // one does not count as a position change, even when a discontinuity is
                        // pending.
                        if (((PlaybackState) stateUpdate.state).periodKey.equals(playerCore.playbackState.periodKey) && ((PlaybackState) stateUpdate.state).requestedPosition == playerCore.playbackState.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // With an empty timeline or an inserted period key, the requested
                            // position is used as is. Otherwise the period's windowOffset is
                            // added. Example: requested 2000 with windowOffset 500 gives 2500.
                            if (timeline.isEmpty() || ((PlaybackState) stateUpdate.state).periodKey.isInserted()) {
                                discontinuityPosition = ((PlaybackState) stateUpdate.state).requestedPosition;
                            } else {
                                PlaybackState newState = (PlaybackState) stateUpdate.state;
                                PeriodKey periodKey = newState.periodKey;
                                long requestedPosition = newState.requestedPosition;
                                Object periodUid = periodKey.uid;
                                // periodScratch is a reused object that fillPeriod overwrites on
                                // each call, so its values only hold until the next fill.
                                PeriodInfo periodInfo = playerCore.periodScratch;
                                timeline.fillPeriod(periodUid, periodInfo);
                                discontinuityPosition = requestedPosition + periodInfo.windowOffset;
                            }
                        }
                    } else {
                        // Without a pending discontinuity no position change is reported, and the
                        // position stays at the sentinel.
                        positionChanged = false;
                    }
                    // Cleared before applyUpdate so that the next batch of acknowledgements starts
                    // fresh. pendingReason is left as it is and is overwritten by the next flagged
                    // update.
                    playerCore.pendingDiscontinuity = false;
                    playerCore.applyUpdate((PlaybackState) stateUpdate.state, 1, positionChanged, playerCore.pendingReason, discontinuityPosition, -1);
                    return;
                }
                return;
            case 7:
                // The getClass() call throws NullPointerException when internals is null, even
                // though deliver is static and does not use it.
                PlayerInternals internals = (PlayerInternals) this.target;
                QueuedMessage message = (QueuedMessage) this.argument;
                internals.getClass();
                try {
                    PlayerInternals.deliver(message);
                    return;
                } catch (PlaybackError error) {
                    // The failure is logged and then wrapped in RuntimeException, which lets it
                    // leave run(), a method that declares no checked exceptions.
                    LogHelper.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 8:
                // Reports the audio decoder name to the player's analytics. A new event stamp is
                // created first and is then passed both to dispatch and to the event itself.
                ListenerDispatcher audioDispatcher = (ListenerDispatcher) this.target;
                String audioDecoderName = (String) this.argument;
                ComponentListener audioListener = (ComponentListener) audioDispatcher.listener;
                AnalyticsHub audioAnalytics = (AnalyticsHub) audioListener.player.analytics;
                EventStamp audioStamp = audioAnalytics.newEventStamp();
                audioAnalytics.dispatch(audioStamp, 1012, new TextEvent(audioStamp, audioDecoderName, 0));
                return;
            case 9:
                SessionReservation reservation = (SessionReservation) this.target;
                MediaFormat format = (MediaFormat) this.argument;
                SessionManager sessionManager = reservation.manager;
                // A session is acquired only while the manager's activeCount is nonzero and the
                // reservation has not been released. Otherwise the branch does nothing.
                if (!(sessionManager.activeCount == 0 || reservation.released)) {
                    Looper looper = sessionManager.looper;
                    // Null check on the looper before it is handed to acquire.
                    looper.getClass();
                    reservation.session = sessionManager.acquire(looper, reservation.dispatcher, format, false);
                    // The reservation joins the manager's list only after its session has been
                    // acquired.
                    sessionManager.reservations.add(reservation);
                    return;
                }
                return;
            case 10:
                StreamWrapper streamWrapper = (StreamWrapper) this.target;
                StreamChunk chunk = (StreamChunk) this.argument;
                Uri uri = chunk.playlistUri;
                ((PlaylistBundle) ((PlaylistTracker) ((StreamTracker) streamWrapper.holder.value).tracker).bundles.get(uri)).reload(true);
                return;
            case 11:
                PlaylistBundle bundle = (PlaylistBundle) this.target;
                Uri bundleUri = (Uri) this.argument;
                // loadPending is reset before load runs, so it is already false while the load
                // executes.
                bundle.loadPending = false;
                bundle.load(bundleUri);
                return;
            case 12:
                ListSink.emit((ListSink) this.target, (List) this.argument);
                return;
            case 13:
                ProgressivePeriod period = (ProgressivePeriod) this.target;
                SeekIndex seekIndex = (SeekIndex) this.argument;
                // When headerInfo is present, the given index is replaced by an unseekable index
                // carrying the unset sentinel. The duration below is still read from the given
                // index.
                period.seekIndex = period.headerInfo == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                period.durationUs = seekIndex.getDuration();
                // The duration counts as unset only when the stream length is not known and the
                // index reports the sentinel. In that case mode becomes 7 and openEnded is true;
                // otherwise mode is 1.
                if (!period.lengthKnown && seekIndex.getDuration() == -9223372036854775807L) {
                    durationUnset = true;
                }
                period.openEnded = durationUnset;
                period.mode = !durationUnset ? 1 : 7;
                // A prepared period notifies its listener of the new duration and seekability. An
                // unprepared one instead tries to prepare, unlike the Legacy branch, which does
                // both.
                if (period.prepared) {
                    period.listener.onInfoChanged(period.durationUs, seekIndex.isSeekable(), period.openEnded);
                    return;
                } else {
                    period.tryPrepare();
                    return;
                }
            case 15:
                // Reports a video codec exception to analytics, using the same stamp-then-dispatch
                // sequence as the decoder-name branches.
                ListenerDispatcher errorDispatcher = (ListenerDispatcher) this.target;
                Exception codecError = (Exception) this.argument;
                VideoListener errorListener = (VideoListener) errorDispatcher.listener;
                AnalyticsHub errorAnalytics = (AnalyticsHub) ((ComponentListener) errorListener).player.analytics;
                EventStamp errorStamp = errorAnalytics.newEventStamp();
                errorAnalytics.dispatch(errorStamp, 1030, new ErrorEvent(errorStamp, codecError, 1));
                return;
            case 16:
                ListenerDispatcher sizeDispatcher = (ListenerDispatcher) this.target;
                FrameSize frameSize = (FrameSize) this.argument;
                VideoListener sizeListener = (VideoListener) sizeDispatcher.listener;
                PlayerCore sizePlayer = ((ComponentListener) sizeListener).player;
                // The frame size is stored on the player before listeners are told, so listeners
                // that read the player see the new value.
                sizePlayer.frameSize = frameSize;
                sizePlayer.listeners.send(25, new PlayerEvent(6, frameSize));
                return;
            case 17:
                ListenerDispatcher videoEventDispatcher = (ListenerDispatcher) this.target;
                String videoEventName = (String) this.argument;
                VideoListener videoEventListener = (VideoListener) videoEventDispatcher.listener;
                AnalyticsHub videoEventAnalytics = (AnalyticsHub) ((ComponentListener) videoEventListener).player.analytics;
                EventStamp videoEventStamp = videoEventAnalytics.newEventStamp();
                videoEventAnalytics.dispatch(videoEventStamp, 1019, new TextEvent(videoEventStamp, videoEventName, 1));
                return;
            case 18:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.argument;
                // Null check on the initializer, which is not used afterwards.
                initializer.getClass();
                // From API level 28 the handler comes from AsyncHandlers.create, and below that a
                // plain Handler is used. Both run on the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay below is 5000 plus 0 to 999 ms, somewhere from 5000 to 5999 ms.
                int jitter = new Random().nextInt(1000);
                handler.postDelayed(new ProfileTask(context, 0), jitter + 5000);
                return;
            case 19:
                LayoutCallback layoutCallback = (LayoutCallback) this.target;
                LayoutInfo layoutInfo = (LayoutInfo) this.argument;
                NullChecks.checkParameter(layoutCallback, "this$0");
                NullChecks.checkParameter(layoutInfo, "$newLayoutInfo");
                // Hands the new layout info to the callback's consumer after both parameters are
                // checked.
                layoutCallback.consumer.accept(layoutInfo);
                return;
            case 20:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                // Passing false to jobFinished tells the platform job scheduler that the job does
                // not need rescheduling.
                jobService.jobFinished(jobParameters, false);
                return;
            case 21:
                LegacyPlayerCore legacyCore = (LegacyPlayerCore) this.target;
                LegacyStateUpdate legacyUpdate = (LegacyStateUpdate) this.argument;
                // Same acknowledgement counting as the non-Legacy branch, except that this one
                // also tracks a change reason.
                int legacyRemainingAcks = legacyCore.pendingAcks - legacyUpdate.acks;
                legacyCore.pendingAcks = legacyRemainingAcks;
                if (legacyUpdate.hasDiscontinuity) {
                    legacyCore.pendingReason = legacyUpdate.reason;
                    legacyCore.pendingDiscontinuity = true;
                }
                // The change reason is recorded only when the update carries a change. It is not
                // reset after applying, so a later update without a change reuses it.
                if (legacyUpdate.hasChange) {
                    legacyCore.pendingChangeReason = legacyUpdate.changeReason;
                }
                if (legacyRemainingAcks == 0) {
                    LegacyTimeline legacyTimeline = legacyUpdate.state.timeline;
                    if (!legacyCore.playbackState.timeline.isEmpty() && legacyTimeline.isEmpty()) {
                        legacyCore.maskingIndex = -1;
                        legacyCore.maskingPosition = 0;
                    }
                    if (!legacyTimeline.isEmpty()) {
                        List legacyTimelines = Arrays.asList(((LegacyCompositeTimeline) legacyTimeline).children);
                        LegacyChecks.requireArgument(legacyTimelines.size() == legacyCore.sourceEntries.size());
                        for (int legacyIndex = 0; legacyIndex < legacyTimelines.size(); legacyIndex++) {
                            ((LegacySourceEntry) legacyCore.sourceEntries.get(legacyIndex)).timeline = (LegacyTimeline) legacyTimelines.get(legacyIndex);
                        }
                    }
                    long legacyPosition = -9223372036854775807L;
                    if (legacyCore.pendingDiscontinuity) {
                        if (legacyUpdate.state.periodKey.equals(legacyCore.playbackState.periodKey) && legacyUpdate.state.requestedPosition == legacyCore.playbackState.position) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            // This is the opposite test to the one in the non-Legacy branch, with
                            // the two outcomes swapped, so both branches pick the same way between
                            // the offset and the raw requested position.
                            if (!legacyTimeline.isEmpty() && !legacyUpdate.state.periodKey.isInserted()) {
                                LegacyPlaybackState legacyState = legacyUpdate.state;
                                LegacyPeriodKey legacyKey = legacyState.periodKey;
                                long legacyRequested = legacyState.requestedPosition;
                                Object legacyUid = legacyKey.uid;
                                LegacyPeriodInfo legacyPeriodInfo = legacyCore.periodScratch;
                                legacyTimeline.fillPeriod(legacyUid, legacyPeriodInfo);
                                legacyPosition = legacyRequested + legacyPeriodInfo.windowOffset;
                            } else {
                                legacyPosition = legacyUpdate.state.requestedPosition;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    legacyCore.pendingDiscontinuity = false;
                    // Passes the stored change reason along with the discontinuity result. The
                    // flag was cleared just before this call.
                    legacyCore.applyUpdate(legacyUpdate.state, 1, legacyCore.pendingChangeReason, false, positionChanged, legacyCore.pendingReason, legacyPosition, -1, false);
                    return;
                }
                return;
            case 22:
                LegacyInternals legacyInternals = (LegacyInternals) this.target;
                LegacyMessage legacyMessage = (LegacyMessage) this.argument;
                legacyInternals.getClass();
                try {
                    // Delivery goes through the static method, and any LegacyPlaybackError is
                    // logged and rethrown wrapped in the catch below.
                    LegacyInternals.deliver(legacyMessage);
                    return;
                } catch (LegacyPlaybackError legacyError) {
                    LegacyLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", legacyError);
                    throw new RuntimeException(legacyError);
                }
            case 23:
                LegacyListenerDispatcher legacyDispatcher = (LegacyListenerDispatcher) this.target;
                String legacyDecoderName = (String) this.argument;
                LegacyComponentListener legacyListener = (LegacyComponentListener) legacyDispatcher.listener;
                LegacyAnalyticsHub legacyAnalytics = (LegacyAnalyticsHub) legacyListener.player.analytics;
                LegacyEventStamp legacyStamp = legacyAnalytics.newEventStamp();
                legacyAnalytics.dispatch(legacyStamp, 1012, new LegacyTextEvent(legacyStamp, legacyDecoderName, 1));
                return;
            case 24:
                AudioTrack audioTrack = (AudioTrack) this.target;
                CompletionSignal releasedSignal = (CompletionSignal) this.argument;
                try {
                    // flush and release sit inside try so that the finally block always signals
                    // completion and decrements the counter, even if either call throws.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    releasedSignal.signal();
                    // The shared release executor is shut down once the last pending release finishes.
                    synchronized (LegacyAudioOutput.releaseLock) {
                        // The counter is decremented under the shared lock, and the executor is
                        // shut down and cleared only when no releases remain pending.
                        if (--LegacyAudioOutput.pendingReleases == 0) {
                            LegacyAudioOutput.releaseExecutor.shutdown();
                            LegacyAudioOutput.releaseExecutor = null;
                        }
                    }
                }
                return;
            case 25:
                LegacySessionReservation legacyReservation = (LegacySessionReservation) this.target;
                LegacyFormat legacyFormat = (LegacyFormat) this.argument;
                LegacySessionManager legacyManager = legacyReservation.manager;
                // Same gate as the non-Legacy reservation branch: acquire only while sessions are
                // active and the reservation is not released.
                if (!(legacyManager.activeCount == 0 || legacyReservation.released)) {
                    Looper legacyLooper = legacyManager.looper;
                    legacyLooper.getClass();
                    legacyReservation.session = legacyManager.acquire(legacyLooper, legacyReservation.dispatcher, legacyFormat, false);
                    legacyManager.reservations.add(legacyReservation);
                    return;
                }
                return;
            case 26:
                LegacyProgressivePeriod legacyProgressive = (LegacyProgressivePeriod) this.target;
                LegacySeekIndex legacySeekIndex = (LegacySeekIndex) this.argument;
                // Same index swap as the non-Legacy branch when headerInfo is present.
                legacyProgressive.seekIndex = legacyProgressive.headerInfo == null ? legacySeekIndex : new LegacyUnseekableIndex(-9223372036854775807L);
                legacyProgressive.durationUs = legacySeekIndex.getDuration();
                if (!legacyProgressive.lengthKnown && legacySeekIndex.getDuration() == -9223372036854775807L) {
                    durationUnset = true;
                }
                legacyProgressive.openEnded = durationUnset;
                legacyProgressive.mode = !durationUnset ? 1 : 7;
                // Here the listener is always notified first, and tryPrepare follows only for a
                // period that is not yet prepared.
                legacyProgressive.listener.onInfoChanged(legacyProgressive.durationUs, legacySeekIndex.isSeekable(), legacyProgressive.openEnded);
                if (!legacyProgressive.prepared) {
                    legacyProgressive.tryPrepare();
                    return;
                }
                return;
            case 27:
                LegacyPlaylistBundle legacyBundle = (LegacyPlaylistBundle) this.target;
                Uri legacyUri = (Uri) this.argument;
                // As in the non-Legacy bundle branch, the pending flag is cleared before load is
                // called.
                legacyBundle.loadPending = false;
                legacyBundle.load(legacyUri);
                return;
            case 28:
                LegacyResultSource resultSource = (LegacyResultSource) this.target;
                ((LegacyResultCallback) this.argument).onResult(resultSource.result());
                return;
            default:
                // Reached by every action that has no case above. It reports the video decoder
                // name to the legacy analytics hub.
                LegacyVideoDispatcher videoDispatcher = (LegacyVideoDispatcher) this.target;
                String videoDecoderName = (String) this.argument;
                LegacyAnalyticsHub videoAnalytics = (LegacyAnalyticsHub) ((LegacyComponentListener) videoDispatcher.listener).player.analytics;
                LegacyEventStamp videoStamp = videoAnalytics.newEventStamp();
                videoAnalytics.dispatch(videoStamp, 1019, new LegacyTextEvent(videoStamp, videoDecoderName, 0));
                return;
        }
    }
}
