/*
 * Runs a content query with a projection and selection arguments, and can be closed.
 */
package support;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider. */
public interface ContentQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
