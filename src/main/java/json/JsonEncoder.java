package json;

import events.EventRecord;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Map;

/** Writes records as JSON. */
public class JsonEncoder {
    public final BufferedWriter writer;

    public JsonEncoder(BufferedWriter writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    public void encode(EventRecord record) throws IOException {
    }

    public void finish() throws IOException {
    }
}
