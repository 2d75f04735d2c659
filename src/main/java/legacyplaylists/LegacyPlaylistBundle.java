package legacyplaylists;

import android.net.Uri;

/** A playlist that is loaded. */
public class LegacyPlaylistBundle {
    public boolean loadPending;

    public void load(Uri uri) {
    }
}
