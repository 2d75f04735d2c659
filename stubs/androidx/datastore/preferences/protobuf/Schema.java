// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

/** Writes a message's fields through a writer. */
public interface Schema {
    /**
     * Takes an Object here; protobuf's takes a Writer.
     */
    void writeTo(MessageLite message, Object writer) throws IOException;

    /** The size in bytes of the message's fields, which a nested message writes before them. */
    int getSerializedSize(MessageLite message);
}
