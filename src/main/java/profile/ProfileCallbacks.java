package profile;

/** The install callbacks. */
public final class ProfileCallbacks {
    public static InstallCallback DEFAULT;
}
