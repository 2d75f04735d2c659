/*
 * Exercises CompatDelegate roles that forward to media components, each run against both a current
 * and a legacy implementation. The roles cover audio sink callbacks, loader error rethrowing and
 * HLS track group assembly. MultiTaskRunnable action codes are exercised for playlist loading,
 * list sinks and progressive period preparation. A further test covers AudioTrack release through
 * LegacyAudioOutput. Listener callbacks are gathered in one shared log so their order can be
 * compared across implementations.
 */
package app.compat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;

import app.dispatch.MultiTaskRunnable;

import audio.AudioEventListener;
import audio.AudioRenderer;

import dispatch.FieldPair;

import extractor.UnseekableIndex;

import handlers.EventDispatcher;

import hls.HlsPeriod;
import hls.HlsStreamWrapper;
import hls.PeriodCallback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import legacyaudio.LegacyAudioRenderer;
import legacycore.LegacyAudioOutput;
import legacyextractor.LegacyUnseekableIndex;
import legacyloading.LegacyLoaderHost;
import legacyplayer.LegacyInternals;
import legacyplaylists.LegacyPlaylistBundle;
import legacysource.LegacyProgressivePeriod;
import legacywakeup.LegacyWakeupHandle;

import loading.LoadError;
import loading.LoaderHost;

import mediacommon.CompletionSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import output.ListSink;

import player.PlayerInternals;

import playlists.PlaylistBundle;
import playlists.PlaylistTracker;

import source.ProgressivePeriod;
import source.TrackGroup;
import source.TrackGroupArray;

import streaming.StreamChunk;
import streaming.StreamTracker;
import streaming.StreamWrapper;

import support.Holder;

import wakeup.WakeupHandle;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Duration sentinel one above Long.MIN_VALUE, expected back from live and unseekable sources.
     */
    static final long UNSET = -9223372036854775807L;
    final List<Object> log = new ArrayList<>();
    /**
     * Records each callback in order. An underrun is logged as "u" followed by its three numbers,
     * so (1, 2, 3) becomes "u123".
     */
    final AudioEventListener listener = new AudioEventListener() {
        public void onAudioSinkError(Exception e) { log.add(e.getMessage()); }
        public void onPositionAdvancing(long p) { log.add(p); }
        public void onMuteChanged(boolean m) { log.add(m); }
        public void onUnderrun(int s, long ms, long el) { log.add("u" + s + ms + el); }
    };

    /**
     * Runs a single action code on the target synchronously on the calling thread.
     */
    static void run(Object target, int action, Object argument) {
        new MultiTaskRunnable(target, action, argument).run();
    }

    /**
     * Fires the four sink events in the same order as the expected log.
     */
    static void sinkEvents(CompatDelegate d) {
        d.onAudioSinkError(new Exception("e"));
        d.onPlayoutPosition(5);
        d.onMuteChanged(true);
        d.onBufferUnderrun(1, 2, 3);
    }

    @Test
    public void audioSinkEvents() {
        Handler h = new Handler(getMainLooper());
        PlayerInternals player = new PlayerInternals();
        LegacyInternals legacy = new LegacyInternals();
        player.handler = legacy.handler = h;
        for (CompatDelegate d : new CompatDelegate[]{
                new CompatDelegate(new AudioRenderer(new EventDispatcher(h, listener), new WakeupHandle(player))),
                new CompatDelegate(new LegacyAudioRenderer(new FieldPair(h, listener), new LegacyWakeupHandle(legacy)))}) {
            sinkEvents(d);
            // Events reach the listener through the handler, so the log is only complete after the
            // main looper is idled.
            shadowOf(getMainLooper()).idle();
            assertEquals(List.of("e", 5L, true, "u123"), log);
            log.clear();
            d.onAudioSinkFlush();
            // The flush posts a message with what 2. Removing it keeps the next renderer's
            // hasMessages check from passing on a leftover message.
            assertTrue(h.hasMessages(2));
            h.removeMessages(2);
            // End of stream sets wakeupPending on the player or legacy internals, which is checked
            // once after the loop.
            d.markEndOfStream();
        }
        assertTrue(player.wakeupPending && legacy.wakeupPending);
        // With a null handler and no wakeup handle, events are dropped, so nothing reaches the log
        // even after idling.
        sinkEvents(new CompatDelegate(new AudioRenderer(new EventDispatcher(null, listener), null)));
        sinkEvents(new CompatDelegate(new LegacyAudioRenderer(new FieldPair(null, listener), null)));
        shadowOf(getMainLooper()).idle();
        assertTrue(log.isEmpty());
    }

    @Test
    public void loaderErrorThenFatalError() {
        IOException own = new IOException();
        LoadError fatal = new LoadError("fatal");
        boolean[] failing = {true};
        LoaderHost host = new LoaderHost(() -> { if (failing[0]) throw own; });
        LegacyLoaderHost legacyHost = new LegacyLoaderHost(() -> { if (failing[0]) throw own; });
        host.fatalError = legacyHost.fatalError = fatal;
        // Role 7 wraps the current host and role 1 wraps the legacy one.
        for (CompatDelegate d : new CompatDelegate[]{new CompatDelegate(7, host), new CompatDelegate(1, legacyHost)}) {
            failing[0] = true;
            // While the loader callback throws, that exception propagates unchanged. Once the
            // callback stops throwing, the host's stored fatalError is thrown instead.
            assertSame(own, assertThrows(IOException.class, d::maybeThrowError));
            failing[0] = false;
            assertSame(fatal, assertThrows(IOException.class, d::maybeThrowError));
        }
    }

    @Test
    public void hlsTrackGroupsAfterLastWrapper() {
        PeriodCallback callback = new PeriodCallback() {
            public void onPrepared(HlsPeriod p) { for (int i = 0; i < p.trackGroups.length; i++) log.add(p.trackGroups.get(i)); }
            public void onContinueLoadingRequested(HlsPeriod p) { log.add(p); }
        };
        TrackGroup[] g = {new TrackGroup(), new TrackGroup(), new TrackGroup()};
        HlsStreamWrapper first = new HlsStreamWrapper(), second = new HlsStreamWrapper();
        HlsPeriod period = new HlsPeriod(callback, first, second);
        CompatDelegate d = new CompatDelegate(period);
        // Called before either wrapper is prepared, it reports nothing to the callback.
        d.buildTrackGroups();
        first.trackGroups = new TrackGroupArray(g[0], g[1]);
        second.trackGroups = new TrackGroupArray(g[2]);
        first.prepared = second.prepared = true;
        // Once both wrappers are prepared, their groups are reported concatenated in wrapper
        // order: g0, g1, then g2.
        d.buildTrackGroups();
        // The callback receives the period itself, whatever argument is passed.
        d.onContinueLoadingRequested(null);
        assertEquals(List.of(g[0], g[1], g[2], period), log);
        // A period whose single wrapper was never prepared throws IllegalStateException here.
        assertThrows(IllegalStateException.class, new CompatDelegate(new HlsPeriod(callback, new HlsStreamWrapper()))::buildTrackGroups);
    }

    @Test
    public void playlistsReloadDeferredAndLoad() throws Exception {
        File file = File.createTempFile("list", ".m3u8");
        file.deleteOnExit();
        // A playlist with two segments. Tag lines and the blank line must not become segments.
        Files.writeString(file.toPath(), "#EXTM3U\n#EXTINF:4,\na.ts\n\nb.ts\n");
        Uri uri = Uri.fromFile(file);
        PlaylistBundle bundle = new PlaylistBundle(uri, new Handler(getMainLooper()));
        PlaylistTracker tracker = new PlaylistTracker();
        tracker.bundles.put(uri, bundle);
        // Action 10 on a stream wrapper for this uri only marks the bundle's reload as pending.
        // The load itself is posted to the bundle's handler.
        run(new StreamWrapper(new Holder(new StreamTracker(tracker))), 10, new StreamChunk(uri));
        assertTrue(bundle.loadPending && bundle.segments == null);
        // Idling runs the deferred load, which reads the temp file and clears the pending flag.
        shadowOf(getMainLooper()).idle();
        assertFalse(bundle.loadPending);
        assertEquals(List.of("a.ts", "b.ts"), bundle.segments);
        LegacyPlaylistBundle legacy = new LegacyPlaylistBundle();
        legacy.loadPending = true;
        // Legacy action 27 loads at once, without idling, and yields the same segments.
        run(legacy, 27, uri);
        assertFalse(legacy.loadPending);
        assertEquals(bundle.segments, legacy.segments);
    }

    @Test
    public void listSink() {
        List list = List.of(1);
        ListSink sink = new ListSink(log::add);
        // Action 12 keeps the very list instance as latest and hands that same instance to the
        // consumer.
        run(sink, 12, list);
        assertSame(list, sink.latest);
        assertEquals(List.of(list), log);
    }

    @Test
    public void progressivePeriods() {
        // The listener logs the duration and the third argument, for example "5000 false".
        ProgressivePeriod period = new ProgressivePeriod((d, s, o) -> log.add(d + " " + o));
        UnseekableIndex index = new UnseekableIndex(5000);
        // The first run prepares the period, adopts the index and sets mode 1 without notifying.
        // The repeat run below is what produces "5000 false".
        run(period, 13, index);
        assertTrue(period.prepared && log.isEmpty() && period.seekIndex == index && period.mode == 1);
        run(period, 13, index);
        ProgressivePeriod live = new ProgressivePeriod(null);
        live.headerInfo = "icy";
        // With headerInfo set and no listener, the period keeps durationUs at 5000 but exposes a
        // seek index whose duration is UNSET.
        run(live, 13, index);
        assertTrue(live.prepared && live.seekIndex.getDuration() == UNSET && live.durationUs == 5000);
        LegacyProgressivePeriod legacy = new LegacyProgressivePeriod((d, s, o) -> log.add(d + " " + o));
        // Legacy action 26 with an unset duration sets mode 7 and reports UNSET with true.
        run(legacy, 26, new LegacyUnseekableIndex(UNSET));
        assertTrue(legacy.prepared && legacy.mode == 7);
        assertEquals(List.of("5000 false", UNSET + " true"), log);
    }

    @Test
    public void audioTrackRelease() throws Exception {
        AudioTrack a = new AudioTrack.Builder().build(), b = new AudioTrack.Builder().build();
        CompletionSignal signalA = new CompletionSignal(), signalB = new CompletionSignal();
        ExecutorService executor;
        // The two release requests and the read of releaseExecutor share releaseLock, so the
        // captured executor is the one doing both releases. The field is null once that executor
        // has terminated.
        synchronized (LegacyAudioOutput.releaseLock) {
            LegacyAudioOutput.releaseAsync(a, signalA);
            LegacyAudioOutput.releaseAsync(b, signalB);
            executor = LegacyAudioOutput.releaseExecutor;
        }
        assertTrue(signalA.block(5000) && signalB.block(5000));
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        assertNull(LegacyAudioOutput.releaseExecutor);
        // STATE_UNINITIALIZED is 0, so the sum matches only when both tracks are released.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, a.getState() + b.getState());
    }
}
