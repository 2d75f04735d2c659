/*
 * Holds a prepared flag and track groups; assertPrepared throws IllegalStateException while the
 * flag is false.
 */
package hls;

import source.TrackGroupArray;

/** Loads one HLS stream and gives its track groups once prepared. */
public class HlsStreamWrapper {
    public boolean prepared;
    public TrackGroupArray trackGroups;

    public void assertPrepared() {
        if (!prepared) {
            throw new IllegalStateException("not prepared");
        }
    }
}
