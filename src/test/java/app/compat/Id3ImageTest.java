/*
 * Covers two CompatDelegate roles. Role 12 reads ID3 metadata from a peekable byte input, and the
 * no-argument constructor reports image support per MIME type. Inputs are assembled byte by byte
 * by input().
 */
package app.compat;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import extractor.ByteArrayInput;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.List;

import media.Format;
import media.Metadata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Id3ImageTest {
    /** Strings as ISO-8859-1 bytes, Integers as one byte each. */
    static ByteArrayInput input(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object p : parts) {
            if (p instanceof String) out.writeBytes(((String) p).getBytes(ISO_8859_1)); else out.write((Integer) p);
        }
        return new ByteArrayInput(out.toByteArray());
    }

    /**
     * Passes null as the second argument. Every call here goes through a fresh role-12 delegate.
     */
    static Metadata peek(ByteArrayInput in) {
        return new CompatDelegate(12).readId3Metadata(in, null);
    }

    @Test
    public void readsTheFirstId3TagAndPeeksPastAll() {
        // ID3v2.4, size 200 (synch-safe 1, 72): a UTF-16 text frame, a PRIV frame, then padding.
        ByteArrayInput in = input("ID3", 4, 0, 0, 0, 0, 1, 72, "TIT2", 0, 0, 0, 7, 0, 0, 1, 0xFF, 0xFE, "H\0i\0PRIV",
                0, 0, 0, 2, 0, 0, 1, 2, "\0".repeat(171), "ID3", 3, 0, 0, 0, 0, 0, 1, "\0xyz");
        List<Metadata.Entry> e = peek(in).entries;
        assertEquals("2 TIT2 Hi PRIV", e.size() + " " + e.get(0).id + " " + e.get(0).text + " " + e.get(1).id);
        assertArrayEquals(new byte[]{1, 2}, e.get(1).data);
        // The first tag has a 10-byte header and a 200-byte body, and the second has a 10-byte
        // header and 1 byte: 10+200+10+1 = 221. Peeking runs past every consecutive tag, but only
        // the first is parsed, and the trailing "xyz" is left unread.
        assertEquals(221, in.peekPosition);
        ByteArrayInput none = input("\0".repeat(12));
        // Input without the tag marker yields null and leaves the peek position at the start.
        assertNull(peek(none));
        assertEquals(0, none.peekPosition);
        // The header claims 100 body bytes but only four follow, so reading ends in EOFException.
        assertThrows(EOFException.class, () -> peek(input("ID3", 4, 0, 0, 0, 0, 0, 100, "TIT2")));
    }

    @Test
    public void imageSupportAtSdk35() {
        String[] types = {"image/jpeg", "image/avif", "image/heic", "image/gif", "video/avc", null};
        int[] got = new int[types.length];
        for (int i = 0; i < types.length; i++) got[i] = new CompatDelegate().getImageSupport(new Format(types[i]));
        // JPEG, AVIF and HEIC report 4, GIF reports 1, and a video type and a null type report 0.
        assertArrayEquals(new int[]{4, 4, 4, 1, 0, 0}, got);
    }
}
