/*
 * Reads the weight and italic flag of an untyped font object.
 */
package styles;

/** Reads the style of a font. */
public interface StyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
