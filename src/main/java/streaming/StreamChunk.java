/*
 * Immutable chunk record that keeps only the Uri of its source playlist.
 */
package streaming;

import android.net.Uri;

/** A chunk of a stream, from a playlist. */
public class StreamChunk {
    public final Uri playlistUri;

    public StreamChunk(Uri playlistUri) {
        this.playlistUri = playlistUri;
    }
}
