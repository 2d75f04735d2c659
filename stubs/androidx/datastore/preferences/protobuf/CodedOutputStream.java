// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;
import java.io.OutputStream;

/** Writes protobuf fields to an OutputStream, handing the encoding on to protobuf-javalite. */
public class CodedOutputStream {
    /** The field writer that nested messages and groups are written through. */
    public Object wrapper;
    private final com.google.protobuf.CodedOutputStream out;

    /**
     * Public here, unlike protobuf's class, which is abstract and made through newInstance.
     */
    public CodedOutputStream(OutputStream stream) {
        this.out = com.google.protobuf.CodedOutputStream.newInstance(stream);
    }

    /** uint32 varint. */
    public void writeUInt32(int fieldNumber, int value) throws IOException {
        out.writeUInt32(fieldNumber, value);
    }

    /** uint64 varint. */
    public void writeUInt64(long value, int fieldNumber) throws IOException {
        // Takes the value first, unlike protobuf's writeUInt64, which takes the field number
        // first.
        out.writeUInt64(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** Length-delimited bytes. */
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        out.writeByteArray(fieldNumber, value.bytes);
    }

    /**
     * Takes the value first; protobuf's takes the field number first.
     */
    public void writeFixed64(long value, int fieldNumber) throws IOException {
        out.writeFixed64(fieldNumber, value);
    }

    /** int32: a negative value as a ten-byte varint. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        out.writeFixed32(fieldNumber, value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        out.writeTag(fieldNumber, wireType);
    }

    /** A nested message: its tag, its body's length, then the body, which the schema writes through wrapper. */
    public void writeMessage(int fieldNumber, MessageLite message, Schema schema) throws IOException {
        out.writeTag(fieldNumber, 2);
        out.writeUInt32NoTag(schema.getSerializedSize(message));
        schema.writeTo(message, wrapper);
    }

    /** Passes the buffered bytes on to the stream. */
    public void flush() throws IOException {
        out.flush();
    }
}
