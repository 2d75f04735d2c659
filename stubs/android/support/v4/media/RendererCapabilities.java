// Stand-in for the media support library's capability helper, which no registry here serves.
package android.support.v4.media;

/**
 * Public here: protobuf's copyFrom is static and its class is abstract.
 */
public final class RendererCapabilities {

    /** Combines the format, adaptive, tunneling and hardware capability flags into one int. */
    public static int create(int format, int adaptive, int tunneling, int hardware) {
        return format | adaptive | tunneling | hardware;
    }
}
