/*
 * A Runnable that carries a mute flag. When run, it finds the listener through EventTasks by kind
 * and reports the flag.
 */
package audio;

/** Tells the listener that muting changed. */
public class FlagEventTask implements Runnable {
    private final int kind;
    private final Object dispatcher;
    private final boolean enabled;

    public FlagEventTask(int kind, Object dispatcher, boolean enabled) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The dispatcher's shape must match the kind, or the cast in EventTasks throws.
        EventTasks.listener(kind, dispatcher).onMuteChanged(enabled);
    }
}
