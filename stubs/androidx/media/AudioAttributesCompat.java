// Stand-in for androidx.media's AudioAttributesCompat, which no registry here serves.
package androidx.media;

public class AudioAttributesCompat {
    public static int b;
}
