/*
 * Maps each playlist Uri to its bundle in a raw, unsynchronized HashMap.
 */
package playlists;

import java.util.HashMap;
import java.util.Map;

/** The playlist bundle of each playlist Uri. */
public class PlaylistTracker {
    public final Map bundles = new HashMap<>();
}
