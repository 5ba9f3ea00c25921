// Stands in for Media3's OggPageHeader: reads the header of one Ogg page.
package unnamed;

import java.io.EOFException;

/**
 * Parses one Ogg page header from peeked input: skipToPage can first move the read position onto a
 * capture pattern, then readHeader resets every field, fills them from the fixed 27-byte header
 * and the segment table, and sums the lace values into bodySize.
 */
public final class OggPageHeader {
    public static final int EMPTY_PAGE_HEADER_SIZE = 27;
    private static final int CAPTURE_PATTERN = 0x4f676753; // "OggS"

    public int revision;
    public int headerType;
    public long granulePosition;
    public long streamSerialNumber;
    public long pageSequenceNumber;
    public long pageChecksum;
    public int segmentCount;
    public int headerSize;
    public int bodySize;
    public final int[] laceValues = new int[255];
    private final ByteBuffer3 scratch = new ByteBuffer3(255);

    public void reset() {
        revision = 0;
        headerType = 0;
        granulePosition = 0;
        streamSerialNumber = 0;
        pageSequenceNumber = 0;
        pageChecksum = 0;
        segmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }

    /**
     * Moves the input to the next "OggS" capture pattern before limit (-1 for none) and peeks no
     * further; false when the input ends or the limit is reached first.
     */
    public boolean skipToPage(ExtractorInput input, long limit) {
        if (input.getPosition() != input.getPeekPosition()) {
            throw new IllegalArgumentException("peek position must equal the position");
        }
        scratch.reset(4);
        while ((limit == -1 || input.getPosition() + 4 < limit) && peekFullyQuietly(input, scratch.data, 0, 4, true)) {
            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == CAPTURE_PATTERN) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        while ((limit == -1 || input.getPosition() < limit) && input.skip(1) != -1) {
        }
        return false;
    }

    /**
     * Peeks a page header; on success the peek position is after it. With quiet, a missing or
     * malformed header gives false, otherwise it throws.
     */
    public boolean readHeader(ExtractorInput input, boolean quiet) throws ParserException {
        reset();
        scratch.reset(EMPTY_PAGE_HEADER_SIZE);
        if (!peekFullyQuietly(input, scratch.data, 0, EMPTY_PAGE_HEADER_SIZE, quiet) || scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            return false;
        }
        revision = scratch.readUnsignedByte();
        if (revision != 0) {
            if (quiet) {
                return false;
            }
            throw ParserException.a("unsupported bit stream revision", null);
        }
        headerType = scratch.readUnsignedByte();
        granulePosition = readLittleEndianLong(scratch);
        streamSerialNumber = scratch.readLittleEndianUnsignedInt();
        pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
        pageChecksum = scratch.readLittleEndianUnsignedInt();
        segmentCount = scratch.readUnsignedByte();
        headerSize = EMPTY_PAGE_HEADER_SIZE + segmentCount;
        scratch.reset(segmentCount);
        if (!peekFullyQuietly(input, scratch.data, 0, segmentCount, quiet)) {
            return false;
        }
        for (int i = 0; i < segmentCount; i++) {
            laceValues[i] = scratch.readUnsignedByte();
            bodySize += laceValues[i];
        }
        return true;
    }

    private static long readLittleEndianLong(BitReader data) {
        return data.readLittleEndianUnsignedInt() | (data.readLittleEndianUnsignedInt() << 32);
    }

    private static boolean peekFullyQuietly(ExtractorInput input, byte[] buffer, int offset, int length, boolean allowEndOfInput) {
        try {
            if (false) {
                throw (EOFException) null;
            }
            return input.peekFully(buffer, offset, length, allowEndOfInput);
        } catch (EOFException e) {
            if (!allowEndOfInput) {
                Errors.handleUnexpectedEnd();
            }
            return false;
        }
    }
}
