/*
 * A Runnable that carries one buffer underrun's figures. When run, it finds the listener through
 * EventTasks by kind and reports them.
 */
package audio;

/** Tells the listener of a buffer underrun. */
public class UnderrunEventTask implements Runnable {
    private final Object dispatcher;
    private final int bufferSize;
    private final long bufferSizeMs;
    private final long elapsedMs;
    private final int kind;

    public UnderrunEventTask(Object dispatcher, int bufferSize, long bufferSizeMs, long elapsedMs, int kind) {
        this.dispatcher = dispatcher;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedMs = elapsedMs;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The figures go out in the order the constructor took them: buffer size, the buffer's
        // length in milliseconds, then elapsed milliseconds.
        EventTasks.listener(kind, dispatcher).onUnderrun(bufferSize, bufferSizeMs, elapsedMs);
    }
}
