// Stand-in for the media support library's capability helper, which no registry here serves.
package android.support.v4.media;

public final class e_2 {

    /** Combines the format, adaptive, tunneling and hardware capability flags into one int. */
    public static int c(int format, int adaptive, int tunneling, int hardware) {
        return format | adaptive | tunneling | hardware;
    }
}
