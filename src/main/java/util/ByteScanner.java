/*
 * Reads big-endian integers from its data array, advancing a cursor that setPosition and skipBytes
 * move.
 */
package util;

/** Reads values from a byte array. */
public class ByteScanner {
    public byte[] data;
    private int position;

    public ByteScanner(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Three bytes, big-endian. */
    public int readUnsignedInt24() {
        // Example: bytes 0x01 0x02 0x03 give 0x010203 = 66051; masking with 0xFF stops sign
        // extension.
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | data[position++] & 0xFF;
    }

    public void skipBytes(int count) {
        position += count;
    }

    /** Four bytes of seven bits each, big-endian. */
    public int readSynchSafeInt() {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            // Only each byte's low 7 bits count: 0x00 0x00 0x02 0x01 gives 2 × 128 + 1 = 257.
            value = value << 7 | data[position++] & 0x7F;
        }
        return value;
    }
}
