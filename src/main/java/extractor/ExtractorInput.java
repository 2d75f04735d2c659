/*
 * Reads bytes ahead of the read position through a resettable peek cursor.
 */
package extractor;

/** An input that an extractor reads and peeks. */
public interface ExtractorInput {
    void peekFully(byte[] target, int offset, int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();
}
