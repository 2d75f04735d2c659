/*
 * Immutable frame dimensions with no range checks, so zero or negative sizes are accepted.
 */
package media;

/** The size of a video frame. */
public class FrameSize {
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
