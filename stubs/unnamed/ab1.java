// Stands in for Media3's DefaultExtractorInput under the obfuscated name ab1: an ExtractorInput over a DataReader from a
// stream position, with a peek buffer; n the read position, p the peek position within the peek buffer.
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

public final class ab1 implements ExtractorInput {
    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 65536;
    private static final int SCRATCH_SPACE_SIZE = 4096;

    private final DataReader dataReader;
    private final long streamLength;
    private final byte[] scratchSpace = new byte[SCRATCH_SPACE_SIZE];
    private byte[] peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    private int peekBufferLength;
    public long n;
    public int p;

    public ab1(DataReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.n = position;
        this.streamLength = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(buffer, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    @Override
    public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        int bytesRead = readFromPeekBuffer(buffer, offset, length);
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromUpstream(buffer, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        readFully(buffer, offset, length, false);
    }

    @Override
    public int skip(int length) {
        int bytesSkipped = skipFromPeekBuffer(length);
        if (bytesSkipped == 0) {
            bytesSkipped = readFromUpstream(scratchSpace, 0, Math.min(length, scratchSpace.length), 0, true);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped;
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) {
        int bytesSkipped = skipFromPeekBuffer(length);
        while (bytesSkipped < length && bytesSkipped != -1) {
            int chunk = Math.min(length, bytesSkipped + scratchSpace.length);
            bytesSkipped = readFromUpstream(scratchSpace, -bytesSkipped, chunk, bytesSkipped, allowEndOfInput);
        }
        commitBytesRead(bytesSkipped);
        return bytesSkipped != -1;
    }

    @Override
    public void skipFully(int length) {
        skipFully(length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        ensureSpaceForPeek(length);
        int peekBufferRemaining = peekBufferLength - p;
        int bytesPeeked;
        if (peekBufferRemaining == 0) {
            bytesPeeked = readFromUpstream(peekBuffer, p, length, 0, true);
            if (bytesPeeked == -1) {
                return -1;
            }
            peekBufferLength += bytesPeeked;
        } else {
            bytesPeeked = Math.min(length, peekBufferRemaining);
        }
        System.arraycopy(peekBuffer, p, target, offset, bytesPeeked);
        p += bytesPeeked;
        return bytesPeeked;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, p - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        int bytesPeeked = peekBufferLength - p;
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(peekBuffer, p, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            peekBufferLength = p + bytesPeeked;
        }
        p += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekPosition() {
        p = 0;
    }

    @Override
    public long getPeekPosition() {
        return n + p;
    }

    @Override
    public long getPosition() {
        return n;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    private void ensureSpaceForPeek(int length) {
        int requiredLength = p + length;
        if (requiredLength > peekBuffer.length) {
            // Here the new capacity is the larger of requiredLength plus 64 KiB and twice
            // requiredLength. Media3 instead doubles the current capacity and clamps it between
            // requiredLength plus 64 KiB and requiredLength plus 512 KiB. For example, a
            // 65536-byte buffer needing 70000 bytes grows to 140000 here but to 135536 in Media3.
            int newLength = Math.max(requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE, requiredLength * 2);
            peekBuffer = Arrays.copyOf(peekBuffer, newLength);
        }
    }

    private int skipFromPeekBuffer(int length) {
        int bytesSkipped = Math.min(peekBufferLength, length);
        updatePeekBuffer(bytesSkipped);
        return bytesSkipped;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int peekBytes = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, peekBytes);
        updatePeekBuffer(peekBytes);
        return peekBytes;
    }

    private void updatePeekBuffer(int bytesConsumed) {
        peekBufferLength -= bytesConsumed;
        p = 0;
        // The bytes shift within the same array, so the buffer never shrinks here. Media3 moves
        // them into a new array of peekBufferLength plus 64 KiB once more than 512 KiB would be
        // free.
        System.arraycopy(peekBuffer, bytesConsumed, peekBuffer, 0, peekBufferLength);
    }

    /** Reads from the reader into target[offset + bytesAlreadyRead, offset + length); -1 at the end of the input. */
    private int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput) {
        if (Thread.interrupted()) {
            throw sneaky(new java.io.InterruptedIOException());
        }
        int bytesRead;
        try {
            bytesRead = dataReader.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        } catch (IOException e) {
            throw sneaky(e);
        }
        if (bytesRead == -1) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw sneaky(new EOFException());
        }
        return bytesAlreadyRead + bytesRead;
    }

    private void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            n += bytesRead;
        }
    }

    /** Throws an IOException through the ExtractorInput methods, which declare none (as Media3's do). */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
