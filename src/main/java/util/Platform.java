/*
 * Exposes the device SDK level in a static field that is not final and can be reassigned.
 */
package util;

import android.os.Build;

/** The platform's SDK level. */
public final class Platform {
    public static int SDK_INT = Build.VERSION.SDK_INT;
}
