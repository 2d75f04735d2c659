/*
 * Pairs a handler object with the AudioEventListener that event tasks call; the tasks read the
 * listener field directly.
 */
package handlers;

import audio.AudioEventListener;

/** Dispatches the audio renderer's events to its listener on its handler. */
public class EventDispatcher {
    public final Object handler;
    public final AudioEventListener listener;

    public EventDispatcher(Object handler, AudioEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
