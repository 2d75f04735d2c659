/*
 * Holds only the integer kind it was constructed with.
 */
package audioattrs;

/** Builds audio attributes. */
public class AttributesBuilder {
    public final int kind;

    public AttributesBuilder(int kind) {
        this.kind = kind;
    }
}
