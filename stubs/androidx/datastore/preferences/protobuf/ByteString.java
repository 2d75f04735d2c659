// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

/** Holds bytes. */
public final class ByteString {
    public final byte[] bytes;

    private ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes) {
        return new ByteString(bytes.clone());
    }
}
