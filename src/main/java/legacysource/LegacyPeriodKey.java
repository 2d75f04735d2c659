package legacysource;

/** Identifies a period. */
public class LegacyPeriodKey {
    public final Object uid;

    public LegacyPeriodKey(Object uid) {
        this.uid = uid;
    }

    public boolean isInserted() {
        return false;
    }
}
