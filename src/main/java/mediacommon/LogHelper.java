/*
 * Static helper that logs an error and its throwable at Android's error level.
 */
package mediacommon;

import android.util.Log;

/** Logs media errors. */
public final class LogHelper {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
