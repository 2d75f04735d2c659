// Stand-in for DataStore's bundled protobuf, which no registry here serves.
package androidx.datastore.preferences.protobuf;

public final class g_2 {
    public final int value;

    public g_2(int value) {
        this.value = value;
    }
}
