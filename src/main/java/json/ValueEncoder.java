/*
 * Writes a whole value through the encoder as one JSON value.
 */
package json;

import java.io.IOException;

/** Writes a value as one JSON value through the encoder. */
public interface ValueEncoder {
    void encode(Object value, JsonEncoder encoder) throws IOException;
}
