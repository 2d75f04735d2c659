package media;

/** A timeline of periods. */
public class MediaTimeline {
    public boolean isEmpty() {
        return true;
    }

    public void fillPeriod(Object uid, PeriodInfo info) {
    }
}
