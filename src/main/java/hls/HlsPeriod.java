/*
 * Groups stream wrappers under one callback. The pending prepare count starts at the number of
 * wrappers, so a period with no wrappers starts at zero.
 */
package hls;

import source.TrackGroupArray;

/** A period of an HLS stream, made of stream wrappers. */
public class HlsPeriod {
    public final HlsStreamWrapper[] wrappers;
    public final PeriodCallback callback;
    public int pendingPrepareCount;
    public TrackGroupArray trackGroups;

    public HlsPeriod(PeriodCallback callback, HlsStreamWrapper... wrappers) {
        this.callback = callback;
        this.wrappers = wrappers;
        this.pendingPrepareCount = wrappers.length;
    }
}
