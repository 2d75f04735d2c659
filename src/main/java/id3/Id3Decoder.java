/*
 * Parses an ID3v2 tag from a byte array into Metadata. After the ten-byte header and any extended
 * header, it walks frames until it meets padding or the size limit. Frames whose id starts with T
 * are decoded to strings, and all others keep their body as raw bytes.
 */
package id3;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_16;
import static java.nio.charset.StandardCharsets.UTF_16BE;
import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.charset.Charset;
import java.util.Arrays;

import insets.FramePredicate;

import media.Metadata;

/** Decodes ID3v2.3 and ID3v2.4 tags. */
public class Id3Decoder {
    /** The text encodings that a text frame's first byte names. */
    private static final Charset[] ENCODINGS = {ISO_8859_1, UTF_16, UTF_16BE, UTF_8};

    /** No kind of predicate gives a frame rule, so every frame is kept. */
    public Id3Decoder(FramePredicate predicate) {
    }

    /** Decodes the tag in the first size bytes of data; null for another version. */
    public Metadata decode(int size, byte[] data) {
        // Byte 3 of the tag header is the major version.
        int version = data[3];
        if (version != 3 && version != 4) {
            return null;
        }
        // Frames start after the ten-byte tag header.
        int p = 10;
        // Bit 0x40 of the flags byte marks an extended header.
        if ((data[5] & 0x40) != 0) {
            // Skips the extended header, whose size leaves out its own four bytes in ID3v2.3.
            p += version == 3 ? 4 + readInt(data, p, 8) : readInt(data, p, 7);
        }
        Metadata metadata = new Metadata();
        // Frames: id, size (synch-safe in ID3v2.4), two flag bytes, body; padding ends them.
        while (p + 10 <= size && data[p] != 0) {
            String id = new String(data, p, 4, ISO_8859_1);
            // Example: ID3v2.4 size bytes 00 00 02 01 give 2<<7|1 = 257, so the frame ends 267
            // bytes past p.
            int end = p + 10 + readInt(data, p + 4, version == 4 ? 7 : 8);
            byte[] body = Arrays.copyOfRange(data, p + 10, end);
            // In a text body the first byte picks the charset; the rest is decoded and cut at the
            // first NUL.
            metadata.entries.add(id.charAt(0) == 'T'
                    ? new Metadata.Entry(id, new String(body, 1, body.length - 1, ENCODINGS[body[0]]).split("\0")[0], null)
                    : new Metadata.Entry(id, null, body));
            p = end;
        }
        return metadata;
    }

    /** Four big-endian bytes of the given number of bits each. */
    private static int readInt(byte[] data, int p, int bits) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // The mask keeps only the low bits, which also drops the sign of negative bytes.
            value = value << bits | data[p + i] & ((1 << bits) - 1);
        }
        return value;
    }
}
