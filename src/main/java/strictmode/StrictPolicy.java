package strictmode;

/** The strict-mode policy in force. */
public final class StrictPolicy {
    public static int state;
}
