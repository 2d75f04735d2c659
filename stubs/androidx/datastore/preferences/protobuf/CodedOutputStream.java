// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class CodedOutputStream {
    /** The field writer that nested messages and groups are written through. */
    public Object c;

    public void X(int fieldNumber, int value) throws IOException {
    }

    public void Z(long value, int fieldNumber) throws IOException {
    }

    public void I(int fieldNumber, boolean value) throws IOException {
    }

    public void K(int fieldNumber, ByteString value) throws IOException {
    }

    public void O(long value, int fieldNumber) throws IOException {
    }

    public void Q(int fieldNumber, int value) throws IOException {
    }

    public void M(int fieldNumber, int value) throws IOException {
    }

    public void W(int fieldNumber, int wireType) throws IOException {
    }

    public void S(int fieldNumber, b_2 message, Schema schema) throws IOException {
    }
}
