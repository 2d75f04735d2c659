/*
 * Keeps a fixed Holder whose value can be swapped while the reference stays the same.
 */
package streaming;

import support.Holder;

/** Loads a stream's chunks; its holder's value is the StreamTracker. */
public class StreamWrapper {
    public final Holder holder;

    public StreamWrapper(Holder holder) {
        this.holder = holder;
    }
}
