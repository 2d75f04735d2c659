/*
 * Holds the EventDispatcher, whose listener the event tasks call, and a wakeup handle; both are
 * fixed at construction.
 */
package audio;

import handlers.EventDispatcher;

import wakeup.WakeupHandle;

/** Renders audio and reports its sink's events. */
public class AudioRenderer {
    public final EventDispatcher eventDispatcher;
    public final WakeupHandle wakeup;

    public AudioRenderer(EventDispatcher eventDispatcher, WakeupHandle wakeup) {
        this.eventDispatcher = eventDispatcher;
        this.wakeup = wakeup;
    }
}
