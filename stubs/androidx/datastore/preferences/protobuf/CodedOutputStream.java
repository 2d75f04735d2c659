// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/** Writes protobuf fields to an OutputStream, handing the encoding on to protobuf-javalite. */
public class CodedOutputStream {
    /** The field writer that nested messages and groups are written through. */
    public Object c;
    private final com.google.protobuf.CodedOutputStream out;

    public CodedOutputStream(OutputStream stream) {
        this.out = com.google.protobuf.CodedOutputStream.newInstance(stream);
    }

    /** uint32 varint. */
    public void X(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    /** uint64 varint. */
    public void Z(long value, int fieldNumber) throws IOException {
        out.writeUInt64(fieldNumber, value);
    }

    public void I(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** Length-delimited bytes. */
    public void K(int fieldNumber, ByteString value) throws IOException {
        out.writeByteArray(fieldNumber, value.bytes);
    }

    public void O(long value, int fieldNumber) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    /** int32: a negative value as a ten-byte varint. */
    public void Q(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void M(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void W(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    /** A nested message: its tag, its body's length, then the body, which the schema writes through c. */
    public void S(int fieldNumber, b_2 message, Schema schema) throws IOException {
        out.writeTag(fieldNumber, 2);
        out.writeUInt32NoTag(schema.getSerializedSize(message));
        schema.writeTo(message, c);
    }

    /** Passes the buffered bytes on to the stream. */
    public void flush() throws IOException {
        out.flush();
    }
}
