/*
 * Holds tracks of interchangeable content as a Format array, stored uncopied.
 */
package source;

import media.Format;

/** A group of tracks of the same content. */
public class TrackGroup {
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
    }
}
