// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

/** A message that a Schema writes. */
public class MessageLite {
}
