// Stands in for Media3's ExtractorInput under the member names a forwarding input implements; each ExtractorInput method maps onto one of them.
package unnamed;

public interface PeekableInput extends ExtractorInput {
    boolean advance(int length, boolean allowEndOfInput);

    boolean tryReadFully(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    boolean tryRead(byte[] buffer, int offset, int length, boolean allowEndOfInput);

    void skipBytes(int length);

    boolean isReady(int length, boolean allowEndOfInput);

    @Override
    void resetPeek();

    @Override
    default boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return tryReadFully(buffer, offset, length, allowEndOfInput);
    }

    @Override
    default boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        return tryRead(buffer, offset, length, allowEndOfInput);
    }

    @Override
    default boolean skipFully(int length, boolean allowEndOfInput) {
        return advance(length, allowEndOfInput);
    }

    @Override
    default boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        return isReady(length, allowEndOfInput);
    }

    @Override
    default void advancePeekPosition(int length) {
        skipBytes(length);
    }

    @Override
    default void resetPeekPosition() {
        resetPeek();
    }
}
