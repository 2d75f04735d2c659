/*
 * Bundles the encoder maps keyed by class, the fallback object encoder and whether null values are
 * left out. JsonEncoder reads it on every encode.
 */
package json;

import java.util.Map;

/** The encoders that a JsonEncoder uses. */
public class EncoderConfig {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderConfig(Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
