/*
 * Writes the same fields through CompatDelegate wrapping a CodedOutputStream and through
 * protobuf-javalite's CodedOutputStream, then requires identical bytes. A second test checks which
 * target each role-number constructor creates. Several delegate writers take the value before the
 * field number, while the reference calls always take the field number first.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.g_2;

import audioattrs.AttributesBuilder;

import defaults.DefaultState;

import insets.FramePredicate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.ByteScanner;

@RunWith(RobolectricTestRunner.class)
public class ProtobufWriterTest {
    @Test
    public void writesWhatProtobufJavaliteWrites() throws IOException {
        ByteArrayOutputStream got = new ByteArrayOutputStream(), want = new ByteArrayOutputStream();
        CodedOutputStream out = new CodedOutputStream(got);
        CompatDelegate d = new CompatDelegate(out);
        com.google.protobuf.CodedOutputStream w = com.google.protobuf.CodedOutputStream.newInstance(want);
        // Nested schema that writes field 1 = 150. Its reported size of 3 is one tag byte plus the
        // two-byte varint of 150, and it must match what writeTo emits.
        Schema inner = new Schema() {
            public void writeTo(MessageLite m, Object writer) throws IOException { ((CompatDelegate) writer).writeInt32(1, 150); }
            public int getSerializedSize(MessageLite m) { return 3; }
        };
        byte[] text = {104, 105};
        d.writeInt32(1, 7); w.writeInt32(1, 7);
        // A negative int32 is written as a sign-extended varint, so the bytes match only if the
        // delegate does the same.
        d.writeInt32(2, -2); w.writeInt32(2, -2);
        d.writeSInt32(3, -3); w.writeSInt32(3, -3);
        // writeInt64, writeSInt64 and writeFloat take the value first and the field number second.
        d.writeInt64(1L << 40, 4); w.writeInt64(4, 1L << 40);
        d.writeSInt64(-5, 5); w.writeSInt64(5, -5);
        d.writeFixed64(6, 6); w.writeFixed64(6, 6);
        d.writeDouble(7, 1.5); w.writeDouble(7, 1.5);
        d.writeFloat(2.5f, 8); w.writeFloat(8, 2.5f);
        d.writeBool(9, true); w.writeBool(9, true);
        d.writeBytes(10, ByteString.copyFrom(text)); w.writeByteArray(10, text);
        // Embedded message: tag with wire type 2, the length from getSerializedSize, then the
        // body.
        d.writeMessage(11, inner, new MessageLite()); w.writeTag(11, 2); w.writeUInt32NoTag(3); w.writeInt32(1, 150);
        // Group: start tag with wire type 3, the body, then end tag with wire type 4, and no
        // length prefix.
        d.writeGroup(12, inner, new MessageLite()); w.writeTag(12, 3); w.writeInt32(1, 150); w.writeTag(12, 4);
        // Both writers buffer, so both are flushed before the byte arrays are compared.
        out.flush();
        w.flush();
        assertArrayEquals(want.toByteArray(), got.toByteArray());
    }

    @Test
    public void roleConstructorsSetTheirTargets() {
        assertEquals(5, ((DefaultState) new CompatDelegate().target).kind);
        assertEquals(12, ((FramePredicate) new CompatDelegate(9).target).kind);
        assertEquals(0, ((g_2) new CompatDelegate(11).target).value);
        assertEquals(10, ((ByteScanner) new CompatDelegate(12).target).data.length);
        // Role 28 creates no target.
        assertNull(new CompatDelegate(28).target);
        assertEquals(5, ((AttributesBuilder) new CompatDelegate(6).target).kind);
    }
}
