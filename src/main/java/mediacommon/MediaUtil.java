package mediacommon;

import android.os.Build;

/** The platform's SDK level. */
public final class MediaUtil {
    public static int apiLevel = Build.VERSION.SDK_INT;
}
