// Stand-in for androidx.profileinstaller's install receiver, which no registry here serves.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.compat.CompatDelegate;
import profiling.ProfileTask;

/** Installs the profile; the result code becomes the ordered broadcast's result. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent action is ignored; the library's receiver dispatches on it.
        new ProfileTask(context, new CompatDelegate(13, this)).run();
    }
}
