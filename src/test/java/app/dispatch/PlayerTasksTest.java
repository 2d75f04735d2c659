/*
 * Drives player internals through MultiTaskRunnable action codes, in current and legacy versions.
 * The actions cover playback state updates with acknowledgement counting, queued message delivery
 * and analytics events. The others are video size changes, DRM session pre-acquisition and result
 * delivery. Listener events are flattened into "code:kind:value" strings in got, so ordering and
 * values are compared as one list.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.os.Looper;
import android.os.SystemClock;

import analytics.*;

import callbacks.ResultCallback;

import drm.*;

import java.util.ArrayList;
import java.util.List;

import legacyanalytics.LegacyAnalyticsHub;

import legacycallbacks.LegacyResultCallback;

import legacydrm.*;

import legacyevents.LegacyListenerDispatcher;

import legacyplayer.*;

import legacysource.LegacyPeriodKey;

import legacyutil.LegacyResultSource;

import legacyvideo.LegacyVideoDispatcher;

import media.*;

import mediacommon.ResultHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import player.*;

import source.PeriodKey;

import support.ListenerDispatcher;

@RunWith(RobolectricTestRunner.class)
public class PlayerTasksTest {
    final List<Object> got = new ArrayList<>();

    static void run(Object target, int action, Object argument) {
        new MultiTaskRunnable(target, action, argument).run();
    }

    void on(int code, PlayerEvent event) {
        got.add(code + ":" + event.kind + ":" + event.value);
    }

    /**
     * Each update carries one acknowledgement and reason 3, and is applied with action 6.
     */
    void update(PlayerCore core, boolean discontinuity, PlaybackState state) {
        var update = new StateUpdate();
        update.acks = 1;
        update.hasDiscontinuity = discontinuity;
        update.reason = 3;
        update.state = state;
        run(core, 6, update);
    }

    @Test
    public void stateUpdate() {
        var core = new PlayerCore();
        core.listeners.add(this::on);
        core.sourceEntries.add(new SourceEntry());
        var key = new PeriodKey("b", -1);
        core.playbackState = new PlaybackState(new MediaTimeline(), key, 0, 0);
        var child = new MediaTimeline();
        child.periods.put("b", 500_000L);
        var state = new PlaybackState(new CompositeTimeline(child), key, 2_000_000, 7);
        // With two acknowledgements pending, the first update only consumes one and reports
        // nothing. The second brings the count to zero and is applied.
        core.pendingAcks = 2;
        update(core, true, state);
        assertEquals(0, got.size());
        update(core, false, state);
        assertSame(state, core.playbackState);
        // The value 2500000 is the state position 2,000,000 plus the 500,000 stored for period "b"
        // in the child timeline. Event code 11 carries reason 3 as its kind.
        assertEquals(List.of("11:3:2500000"), got);
        core.pendingAcks = 1;
        // A further discontinuity with the same timeline and period key adds no event.
        update(core, true, new PlaybackState(state.timeline, new PeriodKey("b", -1), 7, 0));
        assertEquals(1, got.size());
        core.maskingIndex = 4;
        core.maskingPosition = 9;
        core.pendingAcks = 1;
        // Applying this update resets the masking index to -1 and the masking position to 0.
        update(core, false, new PlaybackState(new MediaTimeline(), key, 0, 0));
        assertEquals(-1, core.maskingIndex);
        assertEquals(0, core.maskingPosition);
        core.pendingAcks = 1;
        // A composite holding the same child twice makes the update throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> update(core, false, new PlaybackState(new CompositeTimeline(child, child), key, 0, 0)));
    }

    @Test
    public void legacyStateUpdate() {
        var core = new LegacyPlayerCore();
        core.listeners.add(this::on);
        core.sourceEntries.add(new LegacySourceEntry());
        core.playbackState = new LegacyPlaybackState(new LegacyTimeline(), new LegacyPeriodKey("a", -1), 0, 0);
        var child = new LegacyTimeline();
        child.periods.put("b", 500_000L);
        var update = new LegacyStateUpdate();
        update.acks = core.pendingAcks = 1;
        update.hasDiscontinuity = true;
        update.reason = 2;
        update.state = new LegacyPlaybackState(new LegacyCompositeTimeline(child), new LegacyPeriodKey("b", -1), 1_000, 0);
        // Legacy action 21 applies the update the same way: 1,000 plus 500,000 gives 501000, with
        // reason 2 as the kind.
        run(core, 21, update);
        assertSame(update.state, core.playbackState);
        assertEquals(List.of("11:2:501000"), got);
    }

    @Test
    public void queuedMessages() {
        var message = new QueuedMessage((t, p) -> got.add(p), 3, "p");
        var legacy = new LegacyMessage((t, p) -> got.add(t), 4, null);
        // Action 7 hands the payload to the message target. Legacy action 22 hands over the type
        // instead, which here is 4.
        run(new PlayerInternals(), 7, message);
        run(new LegacyInternals(), 22, legacy);
        assertEquals(List.of("p", 4), got);
        assertTrue(message.delivered && legacy.delivered);
        var error = new PlaybackError("x");
        var legacyError = new LegacyPlaybackError("y");
        // An exception thrown by a message target is wrapped in a RuntimeException with the
        // original as its cause.
        assertSame(error, assertThrows(RuntimeException.class, () -> run(new PlayerInternals(), 7, new QueuedMessage((t, p) -> { throw error; }, 0, null))).getCause());
        assertSame(legacyError, assertThrows(RuntimeException.class, () -> run(new LegacyInternals(), 22, new LegacyMessage((t, p) -> { throw legacyError; }, 0, null))).getCause());
    }

    @Test
    public void analyticsEvents() {
        // Text events are flattened to text, kind, and whether the stamp equals the current
        // elapsed realtime. Error events are flattened to message and kind.
        AnalyticsListener listener = (code, event) -> got.add(code + " " + (event instanceof TextEvent text
                ? text.text + text.kind + (text.stamp.time == SystemClock.elapsedRealtime())
                : ((ErrorEvent) event).error.getMessage() + ((ErrorEvent) event).kind));
        var core = new PlayerCore();
        var legacyCore = new LegacyPlayerCore();
        AnalyticsHub hub = new AnalyticsHub(), legacyHub = new LegacyAnalyticsHub();
        hub.listeners.add(listener);
        legacyHub.listeners.add(listener);
        core.analytics = hub;
        legacyCore.analytics = legacyHub;
        var dispatcher = new ListenerDispatcher(new ComponentListener(core));
        var legacyListener = new LegacyComponentListener(legacyCore);
        run(dispatcher, 8, "a");
        run(dispatcher, 15, new Exception("e"));
        run(dispatcher, 17, "v");
        run(new LegacyListenerDispatcher(legacyListener), 23, "la");
        run(new LegacyVideoDispatcher(legacyListener), 2, "lv");
        // Each action code maps to a fixed event code and kind. 8 gives 1012 kind 0, 15 gives 1030
        // kind 1, and 17 gives 1019 kind 1. Legacy 23 gives 1012 kind 1, and legacy video 2 gives
        // 1019 kind 0.
        assertEquals(List.of("1012 a0true", "1030 e1", "1019 v1true", "1012 la1true", "1019 lv0true"), got);
    }

    @Test
    public void videoSize() {
        var core = new PlayerCore();
        core.listeners.add(this::on);
        var size = new FrameSize(640, 480);
        // Action 16 stores the frame size on the core and notifies code 25 with kind 6.
        run(new ListenerDispatcher(new ComponentListener(core)), 16, size);
        assertSame(size, core.frameSize);
        assertEquals(List.of("25:6:" + size), got);
    }

    @Test
    public void drmPreAcquire() {
        var manager = new SessionManager();
        manager.looper = Looper.getMainLooper();
        var reservation = new SessionReservation(manager, "d");
        var format = new MediaFormat();
        // With no active sessions this run acquires nothing, since only one session exists at the
        // end.
        run(reservation, 9, format);
        manager.activeCount = 1;
        reservation.released = true;
        // A released reservation acquires nothing even when a session is active.
        run(reservation, 9, format);
        assertNull(reservation.session);
        reservation.released = false;
        // An unreleased reservation with an active session acquires a session from the format, the
        // manager's looper and its own dispatcher. Both the session and the reservation are
        // registered on the manager.
        run(reservation, 9, format);
        DrmSession session = (DrmSession) reservation.session;
        assertEquals(List.of(format, manager.looper, "d"), List.of(session.format, session.looper, session.dispatcher));
        assertEquals(List.of(session), manager.sessions);
        assertEquals(List.of(reservation), manager.reservations);
        var legacy = new LegacySessionManager();
        legacy.looper = manager.looper;
        legacy.activeCount = 1;
        var legacyReservation = new LegacySessionReservation(legacy, "d");
        // Legacy action 25 does the same, storing the manager's first session on the reservation.
        run(legacyReservation, 25, new LegacyFormat());
        assertSame(legacy.sessions.get(0), legacyReservation.session);
        assertEquals(List.of(legacyReservation), legacy.reservations);
    }

    @Test
    public void resultDelivery() {
        // Action 5 passes the holder's value to the callback. Legacy action 28 does the same for
        // its source.
        run(new ResultHolder("r"), 5, (ResultCallback) got::add);
        run(new LegacyResultSource("s"), 28, (LegacyResultCallback) got::add);
        assertEquals(List.of("r", "s"), got);
    }
}
