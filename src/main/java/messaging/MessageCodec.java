package messaging;

import java.nio.ByteBuffer;

/** Encodes and decodes channel messages. */
public final class MessageCodec {
    public static Object decodeMessage(ByteBuffer message) {
        return null;
    }
}
