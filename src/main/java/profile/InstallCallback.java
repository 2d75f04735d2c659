/*
 * Notified when a profile install begins, then with its result code and data.
 */
package profile;

/** Told of a profile install. */
public interface InstallCallback {
    void onInstallStarted();

    void onResultReceived(int code, Object data);
}
