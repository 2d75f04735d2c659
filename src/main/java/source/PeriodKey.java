package source;

/** Identifies a period. */
public class PeriodKey {
    public final Object uid;

    public PeriodKey(Object uid) {
        this.uid = uid;
    }

    public boolean isInserted() {
        return false;
    }
}
