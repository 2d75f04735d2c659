/*
 * Encodes values into the tagged binary layout of channel messages and decodes them back.
 * encodeMessage recurses through write into a DataOutputStream over a byte array; decodeMessage
 * recurses through read over a ByteBuffer, with length checking each count first. Both sides are
 * big-endian: DataOutputStream always writes that order, and reading relies on the buffer keeping
 * ByteBuffer's default order.
 */
package messaging;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Channel messages: a type byte (0 null, 1 true, 2 false, 3 Integer, 4 Long, 5 Double, 6 String,
 * 7 List, 8 Map), then the value; strings (UTF-8), lists and maps start with their length.
 */
public final class MessageCodec {
    public static ByteBuffer encodeMessage(Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            write(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            // ByteArrayOutputStream does not throw IOException, so the checked exception is
            // rethrown unchecked instead of being declared.
            throw new IllegalStateException(e);
        }
        // Example: "hi" encodes to seven bytes: tag 6, length 0 0 0 2, then the two UTF-8 bytes.
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    private static void write(DataOutputStream out, Object value) throws IOException {
        if (value == null || value instanceof Boolean) {
            // Null and booleans need no payload: null is tag 0, true 1, false 2.
            out.write(value == null ? 0 : (Boolean) value ? 1 : 2);
        } else if (value instanceof Integer i) {
            out.write(3);
            out.writeInt(i);
        } else if (value instanceof Long l) {
            out.write(4);
            out.writeLong(l);
        } else if (value instanceof Double d) {
            out.write(5);
            out.writeDouble(d);
        } else if (value instanceof String s) {
            byte[] utf8 = s.getBytes(StandardCharsets.UTF_8);
            out.write(6);
            // The byte length, not the char count, is written: "é" is one char but two UTF-8
            // bytes.
            out.writeInt(utf8.length);
            out.write(utf8);
        } else if (value instanceof List<?> list) {
            out.write(7);
            out.writeInt(list.size());
            for (Object item : list) {
                write(out, item);
            }
        } else {
            // Every other type lands here; anything that is not a Map, such as a Float, fails the
            // cast with ClassCastException.
            Map<?, ?> map = (Map<?, ?>) value;
            out.write(8);
            out.writeInt(map.size());
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                write(out, entry.getKey());
                write(out, entry.getValue());
            }
        }
    }

    /** Null gives null; a malformed message throws IllegalArgumentException. */
    public static Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        try {
            Object value = read(message);
            if (message.hasRemaining()) {
                throw new IllegalArgumentException("Bytes left over");
            }
            return value;
        } catch (BufferUnderflowException e) {
            throw new IllegalArgumentException("Message ends inside a value", e);
        }
    }

    private static Object read(ByteBuffer in) {
        byte type = in.get();
        return switch (type) {
            case 0 -> null;
            case 1 -> true;
            case 2 -> false;
            case 3 -> in.getInt();
            case 4 -> in.getLong();
            case 5 -> in.getDouble();
            case 6 -> {
                // length rejects a size beyond the remaining bytes before the array is allocated.
                byte[] utf8 = new byte[length(in)];
                in.get(utf8);
                yield new String(utf8, StandardCharsets.UTF_8);
            }
            case 7 -> {
                List<Object> list = new ArrayList<>();
                for (int i = length(in); i > 0; i--) {
                    list.add(read(in));
                }
                yield list;
            }
            case 8 -> {
                Map<Object, Object> map = new HashMap<>();
                for (int i = length(in); i > 0; i--) {
                    // Java evaluates arguments left to right, so the key is read before its value;
                    // a repeated key keeps the last value.
                    map.put(read(in), read(in));
                }
                yield map;
            }
            default -> throw new IllegalArgumentException("Unknown type " + type);
        };
    }

    // Each element takes a byte at least, so a length beyond what is left is malformed.
    private static int length(ByteBuffer in) {
        int length = in.getInt();
        // Example: a length of 5 with 3 bytes left throws here, and decodeMessage reports it as
        // IllegalArgumentException; negative lengths fail the same way.
        if (length < 0 || length > in.remaining()) {
            throw new BufferUnderflowException();
        }
        return length;
    }
}
