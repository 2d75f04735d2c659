package media;

/** Metadata decoded from a stream. */
public class Metadata {
}
