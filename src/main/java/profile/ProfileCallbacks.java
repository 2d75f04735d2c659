/*
 * Provides DEFAULT, an InstallCallback that writes each notification to the debug log under the
 * ProfileInstaller tag.
 */
package profile;

import android.util.Log;

/** The install callbacks. */
public final class ProfileCallbacks {
    /** Logs each call. */
    public static final InstallCallback DEFAULT = new InstallCallback() {
        @Override
        public void onInstallStarted() {
            Log.d("ProfileInstaller", "Installing profile");
        }

        @Override
        public void onResultReceived(int code, Object data) {
            // String concatenation turns a null data argument into the text "null".
            Log.d("ProfileInstaller", "Install result " + code + ": " + data);
        }
    };
}
