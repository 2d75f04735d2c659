package analytics;

import android.os.SystemClock;

/** When an analytics event happened. */
public class EventStamp {
    /** {@link SystemClock#elapsedRealtime()} when the stamp was made. */
    public final long time = SystemClock.elapsedRealtime();
}
