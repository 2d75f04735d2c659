/*
 * Peeks over an in-memory array. A peek cursor moves ahead of the read position and copies bytes
 * out, and a reset moves it back to the read position.
 */
package extractor;

import java.io.EOFException;

/** An input over a byte array, peeked from the read position on. */
public class ByteArrayInput implements ExtractorInput {
    private final byte[] data;
    /** The read position; nothing reads this input, so it stays where it is set. */
    public int position;
    public int peekPosition;

    public ByteArrayInput(byte[] data) {
        this.data = data;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        // Advancing first runs the bounds check before any copy. Example: at peekPosition 2,
        // length 3 over 10 bytes moves the cursor to 5 and copies bytes 2 to 4.
        advancePeekPosition(length);
        System.arraycopy(data, peekPosition - length, target, offset, length);
    }

    /** Throws EOFException, undeclared, when the peek would run past the end. */
    @Override
    public void advancePeekPosition(int length) {
        // An overrun leaves peekPosition unchanged. Example: at 8 of 10 bytes, a length of 3
        // throws.
        if (peekPosition + length > data.length) {
            ByteArrayInput.<RuntimeException>throwUnchecked(new EOFException());
        }
        peekPosition += length;
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = position;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the checked exception leaves methods that declare none.
        throw (T) thrown;
    }
}
