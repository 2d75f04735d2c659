/*
 * A Runnable that delivers one audio sink error to the listener stored second in a FieldPair.
 */
package legacyaudio;

import audio.AudioEventListener;

import dispatch.FieldPair;

/** Tells the listener of an audio sink error. */
public class LegacyErrorEventTask implements Runnable {
    private final FieldPair dispatcher;
    private final Exception error;
    private final int kind;

    public LegacyErrorEventTask(FieldPair dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    /**
     * The cast happens on every run, so a pair whose second value is not an AudioEventListener
     * throws ClassCastException here.
     */
    @Override
    public void run() {
        ((AudioEventListener) dispatcher.second).onAudioSinkError(error);
    }
}
