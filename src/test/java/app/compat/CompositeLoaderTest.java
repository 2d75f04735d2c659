/*
 * Checks CompatDelegate built with role 20 as a composite over several SequenceableLoader
 * children. It uses a fake Loader that writes every continueLoading and reevaluateBuffer call to
 * the shared log. From that log the assertions fix which children are asked to load, in what
 * order, and how ended children are skipped.
 */
package app.compat;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import source.SequenceableLoader;

@RunWith(RobolectricTestRunner.class)
public class CompositeLoaderTest {
    final List<String> log = new ArrayList<>();

    /**
     * Fake child. continueLoading logs its id and current position, then declines when that
     * position is past the given one. Otherwise it advances by 1000 and reports progress. A next
     * of Long.MIN_VALUE is how these tests mark an ended child.
     */
    class Loader implements SequenceableLoader {
        final String id;
        long next;
        boolean loading;
        Loader(String id, long next) { this.id = id; this.next = next; }
        public long getBufferedPositionUs() { return next; }
        public long getNextLoadPositionUs() { return next; }
        public boolean continueLoading(long p) { log.add(id + next); if (next > p) return false; next += 1000; return true; }
        public boolean isLoading() { return loading; }
        public void reevaluateBuffer(long p) { log.add(id + "@" + p); }
    }

    @Test
    public void bufferedPositionIsTheLeastOfLoadersNotEnded() {
        CompatDelegate composite = new CompatDelegate(20, new SequenceableLoader[]{new Loader("a", 5000), new Loader("b", Long.MIN_VALUE), new Loader("c", 3000)});
        // Children at 5000, ended, and 3000 give 3000, so the ended child takes no part in the
        // minimum.
        assertEquals(3000, composite.getBufferedPositionUs());
    }

    @Test
    public void loadsTheLoadersBehind() {
        Loader behind = new Loader("b", 1000), ahead = new Loader("a", 1500), ended = new Loader("e", Long.MIN_VALUE);
        CompatDelegate composite = new CompatDelegate(20, new SequenceableLoader[]{behind, ahead, ended});
        ahead.loading = true;
        assertTrue(composite.isLoading());
        assertEquals(1000, composite.getNextLoadPositionUs());
        // The expected log traces the loop. Round one asks b (at 1000, the minimum) and a (1500,
        // at or below 2000), and both advance. Round two asks only b, now at the minimum of 2000.
        // Round three asks only a at 2500, which declines, so the loop stops.
        assertTrue(composite.continueLoading(2000));
        // With position 0, only the child at the minimum (a at 2500) is asked, and it declines, so
        // the result is false.
        assertFalse(composite.continueLoading(0));
        // Every child is re-evaluated in array order, the ended one included.
        composite.reevaluateBuffer(7);
        assertEquals(List.of("b1000", "a1500", "b2000", "a2500", "a2500", "b@7", "a@7", "e@7"), log);
    }
}
