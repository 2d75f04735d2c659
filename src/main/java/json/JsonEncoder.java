/*
 * Streams values as JSON through android.util.JsonWriter. The add method writes a named member,
 * and encode picks how to write a value. Registered encoders call back into add and encode to
 * write nested content. The finish method must be called for buffered output to reach the writer.
 */
package json;

import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Map;

/** Writes records as JSON through the encoders registered for their classes. */
public class JsonEncoder {
    public final BufferedWriter writer;
    final JsonWriter json;
    final EncoderConfig config;

    public JsonEncoder(BufferedWriter writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.config = new EncoderConfig(objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues);
    }

    public void add(String name, Object value) throws IOException {
        // With ignoreNullValues set, a null value skips its name too, so the member is left out
        // rather than written as null.
        if (value != null || !config.ignoreNullValues) {
            json.name(name);
            encode(value);
        }
    }

    /** Writes plain values as they are, any other through its encoder, else the fallback. */
    public void encode(Object value) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String s) {
            json.value(s);
        } else if (value instanceof Number n) {
            json.value(n);
        } else if (value instanceof Boolean b) {
            json.value(b);
        } else if (config.valueEncoders.get(value.getClass()) instanceof ValueEncoder encoder) {
            encoder.encode(value, this);
        } else {
            ObjectEncoder encoder = (ObjectEncoder) config.objectEncoders.getOrDefault(value.getClass(), config.fallbackEncoder);
            // The object encoder writes its members between beginObject and endObject. Members
            // inside an object need names, so it writes them through add.
            json.beginObject();
            encoder.encode(value, this);
            json.endObject();
        }
    }

    public void finish() throws IOException {
        json.flush();
    }
}
