/*
 * Holds a playlist's segment lines; load replaces them with PlaylistBundle.readSegments of the
 * Uri, run synchronously on the calling thread.
 */
package legacyplaylists;

import android.net.Uri;

import java.util.List;

import playlists.PlaylistBundle;

/** A playlist that is loaded. */
public class LegacyPlaylistBundle {
    public boolean loadPending;
    public List<String> segments;

    public void load(Uri uri) {
        segments = PlaylistBundle.readSegments(uri);
    }
}
