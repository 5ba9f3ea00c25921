// Stands in for Media3's PesReader: gathers the PES packets of one elementary stream from its transport-stream payloads
// and feeds their bodies, with each packet's presentation time, to the stream's reader (a SampleSink).
package unnamed;

public class SingleStreamHandler implements StreamHandler2 {
    public static final int STATE_FINDING_HEADER = 0;
    public static final int STATE_READING_HEADER = 1;
    public static final int STATE_READING_HEADER_EXTENSION = 2;
    public static final int STATE_READING_BODY = 3;
    public static final int HEADER_SIZE = 9;
    public static final int MAX_HEADER_EXTENSION_SIZE = 10;

    public final SampleSink reader;
    public final byte[] header = new byte[HEADER_SIZE + MAX_HEADER_EXTENSION_SIZE];
    public TimeAdjuster timestampAdjuster;
    public int state;
    public int bytesRead;
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean seenFirstDts;
    public boolean dataAlignmentIndicator;
    public int extendedHeaderLength;
    /** The body bytes still to come, or -1 when the packet does not say (its end is the next packet's start). */
    public int payloadSize;

    public SingleStreamHandler(SampleSink reader) {
        this.reader = reader;
    }

    @Override
    public void onRequest(TimeAdjuster timestampAdjuster, ExtractorOutputHost output, Header idGenerator) {
        this.timestampAdjuster = timestampAdjuster;
        reader.createTracks(output, idGenerator);
    }

    @Override
    public void onClose() {
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        seenFirstDts = false;
        reader.seek();
    }

    @Override
    public void onEvent(int flags, ByteBuffer3 data) throws ParserException {
        if ((flags & 1) != 0) {
            if (state == STATE_READING_BODY) {
                // A packet of unstated length ends where the next begins.
                reader.packetFinished();
            }
            setState(STATE_READING_HEADER);
            if (data.bytesLeft() == 0) {
                // TsStreamExtractor's end of input.
                reader.drain();
                return;
            }
        }
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                    data.skipBytes(data.bytesLeft());
                    break;
                case STATE_READING_HEADER:
                    if (continueRead(data, header, 0, HEADER_SIZE)) {
                        setState(parseHeader() ? STATE_READING_HEADER_EXTENSION : STATE_FINDING_HEADER);
                    }
                    break;
                case STATE_READING_HEADER_EXTENSION: {
                    int readLength = Math.min(MAX_HEADER_EXTENSION_SIZE, extendedHeaderLength);
                    // The part of the extension kept is read into header; the rest is skipped.
                    if (bytesRead < readLength) {
                        if (!continueRead(data, header, HEADER_SIZE, readLength)) {
                            break;
                        }
                    }
                    if (continueRead(data, null, 0, extendedHeaderLength)) {
                        long timeUs = parseHeaderExtension();
                        reader.packetStarted(dataAlignmentIndicator ? flags | 4 : flags, timeUs);
                        setState(STATE_READING_BODY);
                    }
                    break;
                }
                case STATE_READING_BODY: {
                    int readLength = data.bytesLeft();
                    int padding = payloadSize == -1 ? 0 : readLength - payloadSize;
                    if (padding > 0) {
                        readLength -= padding;
                        data.setLimit(data.getPosition() + readLength);
                    }
                    reader.consume(data);
                    if (payloadSize != -1) {
                        payloadSize -= readLength;
                        if (payloadSize == 0) {
                            reader.packetFinished();
                            setState(STATE_READING_HEADER);
                        }
                    }
                    break;
                }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public void setState(int state) {
        this.state = state;
        this.bytesRead = 0;
    }

    /** Reads up to length bytes (counted from offset in target, or skipped when target is null); true once all are in. */
    public boolean continueRead(ByteBuffer3 source, byte[] target, int offset, int length) {
        int count = Math.min(source.bytesLeft(), length - bytesRead);
        if (count <= 0) {
            return true;
        }
        if (target == null) {
            source.skipBytes(count);
        } else {
            source.readBytes(target, offset + bytesRead, count);
        }
        bytesRead += count;
        return bytesRead == length;
    }

    public boolean parseHeader() {
        if (header[0] != 0 || header[1] != 0 || header[2] != 1) {
            payloadSize = -1;
            return false;
        }
        int packetLength = (header[4] & 0xFF) << 8 | (header[5] & 0xFF);
        dataAlignmentIndicator = (header[6] & 0x04) != 0;
        ptsFlag = (header[7] & 0x80) != 0;
        dtsFlag = (header[7] & 0x40) != 0;
        extendedHeaderLength = header[8] & 0xFF;
        if (packetLength == 0) {
            payloadSize = -1;
        } else {
            payloadSize = packetLength + 6 - HEADER_SIZE - extendedHeaderLength;
            if (payloadSize < 0) {
                payloadSize = -1;
            }
        }
        return true;
    }

    public long readTimestamp(int offset) {
        return ((long) (header[offset] & 0x0E) << 29) | ((header[offset + 1] & 0xFF) << 22) | ((header[offset + 2] & 0xFE) << 14)
                | ((header[offset + 3] & 0xFF) << 7) | ((header[offset + 4] & 0xFF) >> 1);
    }

    /** The packet's presentation time in microseconds, or -9223372036854775807 when it has none. */
    public long parseHeaderExtension() {
        if (!ptsFlag || extendedHeaderLength < 5) {
            return -9223372036854775807L;
        }
        long pts = readTimestamp(HEADER_SIZE);
        if (!seenFirstDts && dtsFlag && extendedHeaderLength >= 10) {
            // The first decode time sets the adjuster's offset, as it comes before the first presentation time.
            timestampAdjuster.adjust(readTimestamp(HEADER_SIZE + 5));
            seenFirstDts = true;
        }
        return timestampAdjuster.adjust(pts);
    }
}
