package legacyplayer;

import media.PeriodInfo;

/** A period's place in its window. */
public class LegacyPeriodInfo extends PeriodInfo {
}
