/*
 * Holds a FieldPair dispatcher and a legacy wakeup handle. Event tasks cast the pair's second
 * value, so that value must be an AudioEventListener.
 */
package legacyaudio;

import dispatch.FieldPair;

import legacywakeup.LegacyWakeupHandle;

/** Renders audio and reports its sink's events; its dispatcher holds the handler first and the listener second. */
public class LegacyAudioRenderer {
    public final FieldPair eventDispatcher;
    public final LegacyWakeupHandle wakeup;

    public LegacyAudioRenderer(FieldPair eventDispatcher, LegacyWakeupHandle wakeup) {
        this.eventDispatcher = eventDispatcher;
        this.wakeup = wakeup;
    }
}
