/*
 * Writes an object's members through the encoder, inside an object that is already open.
 */
package json;

import java.io.IOException;

/** Adds an object's named fields to the encoder. */
public interface ObjectEncoder {
    void encode(Object value, JsonEncoder encoder) throws IOException;
}
