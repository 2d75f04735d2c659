package profiling;

import android.content.Context;

/** Installs the app's baseline profile. */
public class ProfileTask implements Runnable {
    public ProfileTask(Context context, int kind) {
    }

    @Override
    public void run() {
    }
}
