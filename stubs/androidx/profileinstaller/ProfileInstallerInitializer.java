// Stand-in for androidx.profileinstaller's initializer, which no registry here serves.
package androidx.profileinstaller;

/**
 * Implements no Initializer.
 */
public class ProfileInstallerInitializer {
}
