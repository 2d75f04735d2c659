package util;

/** Reads values from a byte array. */
public class ByteScanner {
    public byte[] data;

    public ByteScanner(int size) {
        this.data = new byte[size];
    }

    public void setPosition(int position) {
    }

    public int readUnsignedInt24() {
        return 0;
    }

    public void skipBytes(int count) {
    }

    public int readSynchSafeInt() {
        return 0;
    }
}
