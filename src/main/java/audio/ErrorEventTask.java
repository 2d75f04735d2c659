/*
 * A Runnable that carries one audio sink error. When run, it passes the error to the listener held
 * by the given EventDispatcher, on whichever thread runs the task.
 */
package audio;

import handlers.EventDispatcher;

/** Tells the listener of an audio sink error. */
public class ErrorEventTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public ErrorEventTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.listener.onAudioSinkError(error);
    }
}
