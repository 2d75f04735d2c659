package legacyutil;

import android.os.Build;

/** The platform's SDK level. */
public final class LegacyUtil {
    public static int apiLevel = Build.VERSION.SDK_INT;
}
