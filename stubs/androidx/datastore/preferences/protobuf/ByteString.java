// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

public final class ByteString {
}
