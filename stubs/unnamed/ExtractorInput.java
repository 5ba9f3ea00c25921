// Stands in for Media3's ExtractorInput: a byte stream read by extractors, with a peek position ahead of the read position.
package unnamed;

public interface ExtractorInput extends s52 {
    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] buffer, int offset, int length);

    /** Reads length bytes; false when the input ends before the first byte and that is allowed. */
    boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void readFully(byte[] buffer, int offset, int length);

    int skip(int length);

    boolean skipFully(int length, boolean allowEndOfInput);

    void skipFully(int length);

    /** Peeks up to length bytes at the peek position; -1 at the end of the input. */
    int peek(byte[] buffer, int offset, int length);

    boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] buffer, int offset, int length);

    boolean advancePeekPosition(int length, boolean allowEndOfInput);

    void advancePeekPosition(int length);

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    /** The length of the input, or -1 when unknown. */
    long getLength();

    @Override
    default int p(int length) {
        return skip(length);
    }

    default void resetPeek() {
        resetPeekPosition();
    }

    default long m() {
        return getPeekPosition();
    }

    default void s() {
        resetPeekPosition();
    }

    default void n(int length) {
        advancePeekPosition(length);
    }

    default int q(byte[] buffer, int offset, int length) {
        return peek(buffer, offset, length);
    }

    default void A(byte[] buffer, int offset, int length) {
        peekFully(buffer, offset, length);
    }
}
