/*
 * Immutable track format that records only the sample MIME type.
 */
package media;

/** The format of a track. */
public class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
