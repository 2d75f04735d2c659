package legacyplayer;

/** A timeline of periods. */
public class LegacyTimeline {
    public boolean isEmpty() {
        return true;
    }

    public void fillPeriod(Object uid, LegacyPeriodInfo info) {
    }
}
