package playlists;

import android.net.Uri;

/** A playlist that is loaded and reloaded. */
public class PlaylistBundle {
    public boolean loadPending;

    public void reload(boolean deferred) {
    }

    public void load(Uri uri) {
    }
}
