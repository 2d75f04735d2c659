/*
 * Holds a font's weight and whether it is italic; both are fixed at construction.
 */
package fontinfo;

/** A font that a font provider found. */
public class FontResult {
    public final int weight;
    public final boolean italic;

    public FontResult(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
