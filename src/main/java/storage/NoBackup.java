/*
 * Returns the app's no-backup files directory, which Android leaves out of automatic backups.
 */
package storage;

import android.content.Context;

import java.io.File;

/** Finds the files that are not backed up. */
public final class NoBackup {
    public static File getNoBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
