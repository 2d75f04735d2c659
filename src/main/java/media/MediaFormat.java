package media;

/** The format of a stream that a DRM session is acquired for. */
public class MediaFormat {
}
