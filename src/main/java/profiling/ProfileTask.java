/*
 * Runnable that copies the asset dexopt/baseline.prof into the app's files directory and reports
 * through an InstallCallback. run always announces the start first, then exactly one result:
 * written with the target File, no profile with null data, or write failed with the exception.
 */
package profiling;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import profile.InstallCallback;
import profile.ProfileCallbacks;

/** Installs the app's baseline profile: copies the shipped asset under the app's files. */
public class ProfileTask implements Runnable {
    public static final int RESULT_WRITTEN = 1;
    public static final int RESULT_NO_PROFILE = 2;
    public static final int RESULT_WRITE_FAILED = 3;
    public final Context context;
    public final InstallCallback callback;

    /** Kind 0 reports to {@link ProfileCallbacks#DEFAULT}. */
    public ProfileTask(Context context, int kind) {
        this(context, ProfileCallbacks.DEFAULT);
    }

    public ProfileTask(Context context, InstallCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onInstallStarted();
        // The destination name is fixed, so every run targets the same file.
        File file = new File(context.getFilesDir(), "baseline.prof");
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            // REPLACE_EXISTING lets a rerun overwrite the earlier copy instead of throwing
            // FileAlreadyExistsException.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            callback.onResultReceived(RESULT_WRITTEN, file);
        } catch (FileNotFoundException e) {
            callback.onResultReceived(RESULT_NO_PROFILE, null);
        } catch (IOException e) {
            callback.onResultReceived(RESULT_WRITE_FAILED, e);
        }
    }
}
