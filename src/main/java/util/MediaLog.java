/*
 * Static helper that logs an error and its throwable at Android's error level.
 */
package util;

import android.util.Log;

/** Logs media errors. */
public final class MediaLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
