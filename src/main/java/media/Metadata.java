/*
 * Decoded stream metadata as a list of frame entries, each with an id and either text or raw
 * bytes.
 */
package media;

import java.util.ArrayList;
import java.util.List;

/** Metadata decoded from a stream: one entry a frame. */
public class Metadata {
    /**
     * The reference is final, but entries are added to the list in place.
     */
    public final List<Entry> entries = new ArrayList<>();

    /** A frame's id, and its text for a text frame, else its bytes. */
    public static class Entry {
        public final String id;
        public final String text;
        public final byte[] data;

        public Entry(String id, String text, byte[] data) {
            this.id = id;
            this.text = text;
            this.data = data;
        }
    }
}
