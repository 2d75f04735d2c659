package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import source.SequenceableLoader;

@RunWith(RobolectricTestRunner.class)
public class CompositeLoaderTest {
    static SequenceableLoader loader(long buffered) {
        return new SequenceableLoader() {
            public long getBufferedPositionUs() { return buffered; }
            public long getNextLoadPositionUs() { return buffered; }
            public boolean continueLoading(long positionUs) { return false; }
            public boolean isLoading() { return false; }
            public void reevaluateBuffer(long positionUs) { }
        };
    }

    @Test
    public void bufferedPositionIsTheLeastOfLoadersNotEnded() {
        CompatDelegate composite = new CompatDelegate(20, new SequenceableLoader[]{loader(5000), loader(Long.MIN_VALUE), loader(3000)});
        assertEquals(3000, composite.getBufferedPositionUs());
    }
}
