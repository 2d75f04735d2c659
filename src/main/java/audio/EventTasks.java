/*
 * Finds the audio listener for event tasks whose dispatcher may have either of two shapes.
 */
package audio;

import dispatch.FieldPair;

import handlers.EventDispatcher;

/** Finds the listener of an event task's dispatcher. */
final class EventTasks {
    /** Kind 0 holds an EventDispatcher; any other kind a FieldPair with the listener second. */
    static AudioEventListener listener(int kind, Object dispatcher) {
        // Example: kind 0 with an EventDispatcher returns its listener field, and kind 1 with a
        // FieldPair returns its second value; a mismatched shape throws ClassCastException.
        return kind == 0 ? ((EventDispatcher) dispatcher).listener : (AudioEventListener) ((FieldPair) dispatcher).second;
    }
}
