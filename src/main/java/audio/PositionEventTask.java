/*
 * A Runnable that carries a playout position. When run, it finds the listener through EventTasks
 * by kind and reports the position.
 */
package audio;

/** Tells the listener that the playout position advanced. */
public class PositionEventTask implements Runnable {
    private final int kind;
    private final long position;
    private final Object dispatcher;

    public PositionEventTask(int kind, long position, Object dispatcher) {
        this.kind = kind;
        this.position = position;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        // The listener is found at run time, so a dispatcher whose shape does not match the kind
        // throws here.
        EventTasks.listener(kind, dispatcher).onPositionAdvancing(position);
    }
}
