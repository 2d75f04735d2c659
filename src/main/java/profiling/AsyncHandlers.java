/*
 * Wraps Handler.createAsync, whose messages are asynchronous and so are not held back by sync
 * barriers.
 */
package profiling;

import android.os.Handler;
import android.os.Looper;

/** Makes asynchronous handlers. */
public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
