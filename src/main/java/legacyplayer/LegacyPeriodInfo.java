package legacyplayer;

/** A period's place in its window. */
public class LegacyPeriodInfo {
    public long windowOffset;
}
