/*
 * Reassembles Ogg packets from page segments into a growable byte buffer. readPage reads page
 * headers as needed and uses readLaceLength to total lace values until one below 255 ends a
 * packet. It copies that many bytes from the input and loops until a packet is complete, which may
 * take several pages. currentSegment keeps the position in the current page between calls, with -1
 * meaning a new page header must be read. packetCompleted tells the next call to reset the buffer
 * first.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageReader {
    public final OggPageHeader header = new OggPageHeader();
    public final ByteBuffer3 buffer = new ByteBuffer3(0, new byte[4096]);
    public int currentSegment = -1;
    public boolean packetCompleted;
    /**
     * This stays -1 until a usable granule is recorded, and it is reset with each new packet.
     */
    public long granulePosition = -1;
    public boolean hasContinuation;
    public int segmentIndex;

    // Sums lace values from the given segment until a lace below 255 ends the packet
    public final int readLaceLength(int segmentOffset) {
        int size = 0;
        this.segmentIndex = 0;
        int laceValue;
        do {
            int segmentIndex = this.segmentIndex;
            int index = segmentOffset + segmentIndex;
            if (index >= header.segmentCount) {
                return size;
            }
            int[] laceValues = this.header.laceValues;
            segmentIndex++;
            this.segmentIndex = segmentIndex;
            laceValue = laceValues[index];
            size += laceValue;
        } while (laceValue == 255);
        return size;
    }

    public final boolean readPage(ExtractorInput extractorInput) throws EOFException, ParserException {
        Assertions.checkArgument(extractorInput != null);
        // The packet returned by the previous call is discarded only now, so its bytes stay
        // readable in buffer until the next readPage.
        if (packetCompleted) {
            packetCompleted = false;
            buffer.setPosition(0);
            buffer.setLimit(0);
            granulePosition = -1L;
        }
        while (!packetCompleted) {
            int segmentIndex2;
            int i = currentSegment;
            if (i < 0) {
                if (!header.skipToPage((ExtractorInput) extractorInput, -1L) || !header.readHeader((ExtractorInput) extractorInput, true)) {
                    return false;
                }
                int headerSize = header.headerSize;
                this.hasContinuation = false;
                // Header type bit 0 marks a page that continues a packet from an earlier page.
                // With nothing buffered, that leading partial packet is skipped along with the
                // header instead of being read.
                if ((header.headerType & 1) == 1 && buffer.position == 0) {
                    headerSize += readLaceLength(0);
                    segmentIndex2 = this.segmentIndex;
                    // This is true when the skipped partial packet ended inside this page, because
                    // its last lace is below 255.
                    this.hasContinuation = segmentIndex2 > 0 && this.header.laceValues[segmentIndex2 - 1] != 255;
                } else {
                    segmentIndex2 = 0;
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    // skipFully moves past the header and any skipped continuation bytes. An EOF
                    // here makes readPage return false.
                    extractorInput.skipFully(headerSize);
                    currentSegment = segmentIndex2;
                } catch (EOFException eOFException) {
                    return false;
                }
            }
            int size = readLaceLength(currentSegment);
            int segmentIndex3 = currentSegment + this.segmentIndex;
            if (size > 0) {
                int i2 = buffer.position + size;

                if (i2 > buffer.data.length) {
                    // Capacity at least doubles, so repeated growth stays amortized. Example: 4096
                    // bytes needing 5000 grows to 8192.
                    buffer.ensureCapacity(Math.max(buffer.data.length * 2, i2));
                }
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorInput.readFully(buffer.data, buffer.position, size);
                    buffer.setPosition(buffer.position + size);
                } catch (EOFException eOFException2) {
                    return false;
                }
            }
            if (buffer.position > 0 && this.segmentIndex > 0) {
                boolean z = false;
                // A last lace below 255 means the packet ended in this page. Exactly 255 means it
                // continues on the next page.
                if (this.header.laceValues[segmentIndex3 - 1] != 255) {
                    z = true;
                }
                this.packetCompleted = z;
            }
            if (this.packetCompleted) {
                this.hasContinuation = false;
            } else if (this.hasContinuation && segmentIndex3 == this.header.segmentCount && (this.header.headerType & 4) == 0) {
                long l = header.granulePosition;
                if (l >= 0) {
                    granulePosition = l;
                }
            }
            // -1 makes the next loop pass read a fresh page header.
            currentSegment = segmentIndex3 == header.segmentCount ? -1 : segmentIndex3;
        }
        return true;
    }
}
