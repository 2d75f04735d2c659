/*
 * Keeps a playlist's Uri, a Handler and the segment lines last read. reload either reads the
 * playlist at once on the calling thread or posts the read to the handler's thread; load and
 * readSegments do the fetch and parse.
 */
package playlists;

import android.net.Uri;
import android.os.Handler;

import app.dispatch.MultiTaskRunnable;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** A playlist that is loaded and reloaded. */
public class PlaylistBundle {
    public final Uri uri;
    public final Handler handler;
    public boolean loadPending;
    public List<String> segments;

    public PlaylistBundle(Uri uri, Handler handler) {
        this.uri = uri;
        this.handler = handler;
    }

    /** Loads at once, or when deferred, posts the load on the handler. */
    public void reload(boolean deferred) {
        if (deferred) {
            // Set before posting, so the flag is already true by the time the handler's thread
            // runs the task.
            loadPending = true;
            handler.post(new MultiTaskRunnable(this, 11, uri));
        } else {
            load(uri);
        }
    }

    public void load(Uri uri) {
        segments = readSegments(uri);
    }

    /** The lines of the playlist at the Uri that are neither blank nor tags. */
    public static List<String> readSegments(Uri uri) {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            // Example: the text "#tag\nseg1.ts\n\nseg2.ts" yields [seg1.ts, seg2.ts];
            // Stream.toList returns an unmodifiable list.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().filter(line -> !line.isBlank() && !line.startsWith("#")).toList();
        } catch (IOException e) {
            // Read failures, and a Uri that is not a valid URL, surface unchecked, so load and
            // reload declare no IOException.
            throw new UncheckedIOException(e);
        }
    }
}
