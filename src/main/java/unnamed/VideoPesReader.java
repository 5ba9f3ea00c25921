/*
 * Splits a buffered video stream into frames at 00 00 01 start codes whose fourth byte is 13, 14
 * or 15, and forwards each frame as a sample. writeChunk appends data and scans it. Once a code-13
 * unit has been seen, the next start code ends the frame, and outputFrame then
 * commitPendingTimestamp run. The first frame with a usable code-15 header also yields the track
 * format. frameDurationUs, set by onOpen, lets missing timestamps be extrapolated, and drain
 * flushes the last frame.
 */
package unnamed;

import java.util.Objects;

public final class VideoPesReader extends BufferedSampleSink {

    private static final int UNIT_FULL = 13;
    private static final int UNIT_BODY = 14;
    private static final int UNIT_HEADER = 15;
    private static final int UNIT_BUFFER_GROW = 0x40000;
    private static final int UNIT_BUFFER_RESET = 0x1000000;

    public final Callback trackRegistry;
    public final ByteBuffer2 unitBuffer;

    public boolean formatWritten;
    /**
     * Position in unitBuffer where scanning resumes on the next writeChunk, so bytes already
     * checked are not checked again.
     */
    public int scanOffset;
    /**
     * Set once the first start code is found and the bytes before it are dropped; the next two
     * record whether the current frame holds a code-13 unit or a code-14/15 unit.
     */
    public boolean hasStartedUnit;
    public boolean hasPrimaryUnit;
    public boolean hasNonPrimaryUnit;

    /**
     * pendingTimeUs belongs to the frame being collected, lastTimeUs is the latest chunk time not
     * yet used, and previousTimeUs is the time of the last emitted frame.
     */
    public long pendingTimeUs;
    public long lastTimeUs;
    public long previousTimeUs;
    public long frameDurationUs;

    public VideoPesReader(Callback trackRegistry) {
        super(2);
        this.trackRegistry = trackRegistry;
        this.unitBuffer = new ByteBuffer2(UNIT_BUFFER_GROW, 1);
        // This value marks an unset time everywhere in the class.
        this.pendingTimeUs = -9223372036854775807L;
        this.lastTimeUs = -9223372036854775807L;
        this.previousTimeUs = -9223372036854775807L;
        this.frameDurationUs = -9223372036854775807L;
    }

    // Returns the offset of the first 00 00 01 <value> sequence at or after from, or -1.
    public static int findStartCode(int from, int end, int value, byte[] data) {
        // Needs index + 3 < end, so the value byte lies inside the range: for 00 00 01 0F at
        // offset 0, end 4 returns 0 but end 3 returns -1.
        int index = Math.max(0, from);
        while (true) {
            int next = index + 3;
            if (next >= end) {
                return -1;
            }
            if (data[index] == 0 && data[index + 1] == 0 && data[index + 2] == 1 &&
                    ((data[next] & 0xFF) == value)) {
                return index;
            }
            index++;
        }
    }

    @Override
    public final void writeChunk(long timeUs, byte[] data, int length) {
        Objects.requireNonNull(data);
        if (timeUs != -9223372036854775807L) {
            lastTimeUs = timeUs;
        }

        ByteBuffer2 buffer = unitBuffer;
        buffer.append(data, 0, length);
        int type = scanOffset;
        // Stops while the code byte is not yet buffered, so a start code split across chunks is
        // picked up on the next call.
        while (type + 3 < buffer.limit) {
            if (((byte[]) buffer.storage)[type] != 0 || ((byte[]) buffer.storage)[type + 1] != 0 || ((byte[]) buffer.storage)[type + 2] != 1) {
                type++;
                continue;
            }

            int code = ((byte[]) buffer.storage)[type + 3] & 0xFF;
            if (code != UNIT_FULL && code != UNIT_BODY && code != UNIT_HEADER) {
                // Other unit types stay inside the current frame.
                type += 3;
                continue;
            }

            // Bytes before the first recognised start code are discarded, and the frame starting
            // here gets a timestamp.
            if (!hasStartedUnit) {
                buffer.consume(type);
                hasStartedUnit = true;
                commitPendingTimestamp();
                type = 0;
            } else if (hasPrimaryUnit) {
                outputFrame(type);
                commitPendingTimestamp();
                type = 0;
            }

            if (code == UNIT_FULL) {
                hasPrimaryUnit = true;
            } else {
                hasNonPrimaryUnit = true;
            }
            type += 4;
        }

        scanOffset = type;
        // A buffer past 16,777,216 bytes is dropped whole; formatWritten and frameDurationUs
        // survive the reset.
        if (buffer.limit > UNIT_BUFFER_RESET) {
            onReset();
        }
    }

    @Override
    public final void onReset() {
        unitBuffer.limit = 0;
        scanOffset = 0;
        hasStartedUnit = false;
        hasPrimaryUnit = false;
        hasNonPrimaryUnit = false;
        pendingTimeUs = -9223372036854775807L;
        lastTimeUs = -9223372036854775807L;
        previousTimeUs = -9223372036854775807L;
    }

    @Override
    public final void onOpen(ExtractorOutputHost extractorOutput, Header position) {
        Objects.requireNonNull(extractorOutput);
        HdmvStreamInfo streamInfo = (HdmvStreamInfo) trackRegistry.invoke(packetSize);
        long duration = -9223372036854775807L;
        if (streamInfo != null) {
            // Maps the rate code to a frame duration in microseconds; a missing stream or an
            // unlisted code leaves it unset.
            switch (streamInfo.videoRate) {
                case 1 -> duration = 41708L;
                case 2 -> duration = 41666L;
                case 3 -> duration = 40000L;
                case 4 -> duration = 33366L;
                case 6 -> duration = 20000L;
                case 7 -> duration = 16683L;
            }
        }
        frameDurationUs = duration;
    }

    public final void commitPendingTimestamp() {
        // Uses a chunk time once, if there is one; otherwise extrapolates, e.g. previous 1,000,000
        // plus duration 40,000 gives 1,040,000.
        long selected = lastTimeUs;
        if (selected != -9223372036854775807L) {
            lastTimeUs = -9223372036854775807L;
        } else if (previousTimeUs == -9223372036854775807L || frameDurationUs == -9223372036854775807L) {
            selected = -9223372036854775807L;
        } else {
            selected = previousTimeUs + frameDurationUs;
        }

        pendingTimeUs = selected;
        hasPrimaryUnit = false;
        hasNonPrimaryUnit = false;
    }

    public final void outputFrame(int unitEnd) {
        ByteBuffer2 buffer = unitBuffer;
        byte[] bytes = (byte[]) buffer.storage;

        if (!formatWritten) {
            int headerOffset = findStartCode(0, unitEnd, UNIT_HEADER, bytes);
            // The header needs at least 10 bytes before the frame end; otherwise the format is
            // retried on a later frame.
            if (headerOffset >= 0 && unitEnd - headerOffset >= 10) {
                int bodyOffset = findStartCode(headerOffset + 4, unitEnd, UNIT_BODY, bytes);
                if (bodyOffset < 0) {
                    bodyOffset = headerOffset;
                }

                int payloadOffset = bodyOffset + 4;
                // Next 00 00 01 prefix after the body start code, whatever unit type follows.
                int payloadEnd = Math.max(0, payloadOffset);
                while (true) {
                    // All three prefix bytes must lie before unitEnd.
                    if (payloadEnd + 2 >= unitEnd) {
                        payloadEnd = -1;
                        break;
                    }
                    if (bytes[payloadEnd] == 0 && bytes[payloadEnd + 1] == 0 && bytes[payloadEnd + 2] == 1) {
                        break;
                    }
                    payloadEnd++;
                }
                if (payloadEnd < 0) {
                    payloadEnd = unitEnd;
                }

                // At most 8 bytes after the header start code are parsed. Width and height are
                // stored as half size minus one, so a field of 959 gives 1920.
                byte[] payload = ArrayUtil.copyOfRange(bytes, headerOffset + 4, Math.min(unitEnd, headerOffset + 12));
                BitReader reader = new BitReader(payload.length, payload);
                if (reader.readBits(2) == 3) {
                    reader.skipBits(14);
                    int width = (reader.readBits(12) + 1) * 2;
                    int height = (reader.readBits(12) + 1) * 2;
                    // Initialization data runs from the header start code up to the next start
                    // code after the body unit, or to the frame end.
                    byte[] config = ArrayUtil.copyOfRange(bytes, headerOffset, payloadEnd);
                    FormatBuilder format = new FormatBuilder();
                    format.id = id;
                    format.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
                    format.sampleMimeType = MimeTypeUtil.normalize("video/wvc1");
                    format.width = width;
                    format.height = height;
                    format.initializationData = CollectionUtil.listOf(config);
                    if (frameDurationUs != -9223372036854775807L) {
                        // A 40,000 µs duration gives 25 frames per second.
                        format.setFrameRate(1_000_000.0f / (float) frameDurationUs);
                    }
                    Utils.subscribe(format, getOutput());
                    formatWritten = true;
                }
            }
        }

        // Frames arriving before the format is written are dropped, though their time still
        // updates previousTimeUs.
        if (formatWritten) {
            // The flag is 1 when the frame held a code-14 or code-15 unit.
            SampleOutputs.sendSampleBuffer(getOutput(), bytes, 0, unitEnd, pendingTimeUs, hasNonPrimaryUnit ? 1 : 0);
        }
        if (pendingTimeUs != -9223372036854775807L) {
            previousTimeUs = pendingTimeUs;
        }

        // The remaining bytes shift to the start of the buffer, so the scan offset must restart at
        // 0.
        buffer.consume(unitEnd);
        scanOffset = 0;
    }

    @Override
    public final void drain() {
        // Emits the buffered tail as the last frame, but only if it holds a code-13 unit.
        if (hasStartedUnit && hasPrimaryUnit) {
            outputFrame(unitBuffer.limit);
        }
    }
}
