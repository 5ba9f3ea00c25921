/*
 * Splits a byte stream into audio frames and hands each one to a TrackOutput. It runs a three-step
 * state machine: scan for a two-byte sync pattern, collect a fixed-size header, then copy the rest
 * of the frame. kind picks the variant. Kind 0 uses a 128-byte header, the pattern 11 then 119,
 * and a format taken from the parsed header. Kind 1 uses a 16-byte header, 172 then 64 or 65, and
 * a fixed two-channel "audio/ac4" format. createTracks must run before consume, which dereferences
 * output, and packetStarted must supply a timestamp before a frame can complete.
 */
package unnamed;

import java.util.Objects;

public final class AudioFrameReader implements SampleSink {
    public String trackId;
    public TrackOutput output;
    public long frameDurationUs;
    public AudioFormat format;
    /**
     * Total bytes of the current frame, header included, as reported by the parsed header; state 2
     * copies until bytesWritten reaches it.
     */
    public int frameSize;
    /**
     * Variant selector fixed at construction; it decides the header size in the constructor and
     * the sync rules and format building in consume.
     */
    public final int kind;
    public final String language;
    /**
     * Passed to every format built here as roleFlags; the format's channel count comes from the
     * parsed header, or is the fixed value 2 in variant 1.
     */
    public final int channelCount;
    public final String mimeType;
    /**
     * headerBuffer wraps headerBits' data array; consume fills the bytes through
     * headerBuffer.data, parses them through headerBits and replays them to the output through
     * headerBuffer.
     */
    public final BitArray headerBits;
    public final BitReader headerBuffer;
    /**
     * 0 scans for sync, 1 collects the header, 2 copies the frame body; consume moves 0 to 1 to 2
     * and back to 0 after each frame.
     */
    public int parseState;
    /**
     * Bytes of the current header or frame gathered so far. It is set to 2 when sync is found,
     * because the two sync bytes are already at the start of the header. It is not reset after the
     * header, so state 2 counts on from the header size up to frameSize.
     */
    public int bytesWritten;
    /**
     * True when the previous byte read was the first sync byte, so a pattern split across two
     * consume calls is still found.
     */
    public boolean syncFound;
    /**
     * Time of the next frame in microseconds; -9223372036854775807 is the sentinel that consume's
     * check rejects when a frame completes, and each emitted frame advances it by frameDurationUs.
     */
    public long sampleTimeUs;

    /**
     * Builds variant 0 with a null language, a role value of 0 and str as the container MIME type.
     */
    public AudioFrameReader(String str) {
        this(0, 0, null, str);
    }

    /**
     * Arguments are the role value, the variant, the language and the container MIME type; the
     * variant alone decides the header buffer size.
     */
    public AudioFrameReader(int i, int i2, String str, String str2) {
        this.kind = i2;
        switch (i2) {
            case 1:
                // Variant 1 needs only 16 header bytes.
                BitArray bitArray = new BitArray(16, new byte[16]);
                this.headerBits = bitArray;
                this.headerBuffer = new BitReader(bitArray.data);
                this.parseState = 0;
                this.bytesWritten = 0;
                this.syncFound = false;
                this.sampleTimeUs = -9223372036854775807L;
                this.language = str;
                this.channelCount = i;
                this.mimeType = str2;
                return;
            default:
                // Every other variant, including 0, gets a 128-byte header buffer; bytesWritten
                // and syncFound keep their Java defaults of 0 and false here.
                BitArray bitArray2 = new BitArray(128, new byte[128]);
                this.headerBits = bitArray2;
                this.headerBuffer = new BitReader(bitArray2.data);
                this.parseState = 0;
                this.sampleTimeUs = -9223372036854775807L;
                this.language = str;
                this.channelCount = i;
                this.mimeType = str2;
                return;
        }
    }

    /**
     * Records the packet's timestamp as the time of the next completed frame; both variants ignore
     * the int argument.
     */
    @Override
    public final void packetStarted(int i, long j) {
        switch (this.kind) {
            case 0:
                this.sampleTimeUs = j;
                break;
            default:
                this.sampleTimeUs = j;
                break;
        }
    }

    /**
     * Allocates a new id from the generator and keeps its formatId for every format built later.
     * It opens the output track under the generator's trackId with type 1; consume fails with a
     * NullPointerException if this has not run.
     */
    @Override
    public final void createTracks(ExtractorOutputHost extractorOutput, Header trackIdGenerator) {
        switch (this.kind) {
            case 0:
                trackIdGenerator.generateNewId();
                trackIdGenerator.checkInitialized();
                this.trackId = trackIdGenerator.formatId;
                trackIdGenerator.checkInitialized();
                this.output = extractorOutput.track(trackIdGenerator.trackId, 1);
                break;
            default:
                trackIdGenerator.generateNewId();
                trackIdGenerator.checkInitialized();
                this.trackId = trackIdGenerator.formatId;
                trackIdGenerator.checkInitialized();
                this.output = extractorOutput.track(trackIdGenerator.trackId, 1);
                break;
        }
    }

    /**
     * Returns to sync scanning and forgets any partial frame. The timestamp goes back to the
     * sentinel, so packetStarted must be called again before a frame can complete.
     */
    @Override
    public final void seek() {
        switch (this.kind) {
            case 0:
                this.parseState = 0;
                this.bytesWritten = 0;
                this.syncFound = false;
                this.sampleTimeUs = -9223372036854775807L;
                break;
            default:
                this.parseState = 0;
                this.bytesWritten = 0;
                this.syncFound = false;
                this.sampleTimeUs = -9223372036854775807L;
                break;
        }
    }

    /**
     * Loops while input has bytes, each pass running one state's step; a step stops part-way when
     * input runs out and resumes from bytesWritten on the next call.
     */
    @Override
    public final void consume(BitReader input) {
        TrackOutput trackOutput;
        switch (this.kind) {
            case 0:
                trackOutput = this.output;
                // Null check that fails here if createTracks never ran.
                trackOutput.getClass();
                while (input.bytesLeft() > 0) {
                    int i = this.parseState;
                    if (i != 0) {
                        if (i != 1) {
                            if (i == 2) {
                                // Copies no more than the frame's remaining bytes, so the next
                                // frame's sync bytes stay in input.
                                int iMin = Math.min(input.bytesLeft(), this.frameSize - this.bytesWritten);
                                trackOutput.sampleData(iMin, input);
                                int i2 = this.bytesWritten + iMin;
                                this.bytesWritten = i2;
                                if (i2 == this.frameSize) {
                                    // A frame may only be emitted after packetStarted has set a
                                    // time.
                                    ListUtils.checkState(this.sampleTimeUs != -9223372036854775807L);
                                    // The sample size is the full frameSize because the header
                                    // bytes were already written to the output before the body.
                                    trackOutput.sampleMetadata(this.sampleTimeUs, 1, this.frameSize, 0, null);
                                    // Consecutive frames within one packet get evenly spaced times
                                    // without a new packetStarted call.
                                    this.sampleTimeUs += this.frameDurationUs;
                                    this.parseState = 0;
                                }
                            }
                        } else {
                            byte[] bArr = this.headerBuffer.data;
                            int i3 = this.bytesWritten;
                            // Tops the header up to 128 bytes; on entry bytesWritten is already 2
                            // from the sync step.
                            int iMin2 = Math.min(input.bytesLeft(), 128 - this.bytesWritten);
                            input.readBytes(bArr, i3, iMin2);
                            int i4 = this.bytesWritten + iMin2;
                            this.bytesWritten = i4;
                            if (i4 == 128) {
                                // Parses from bit 0 of the freshly filled header.
                                this.headerBits.setPosition(0);
                                SyncFrameInfo frameInfo = MediaUtils.parseAudioHeader(this.headerBits);
                                int i5 = frameInfo.bitrate;
                                int i6 = frameInfo.sampleRate;
                                int i7 = frameInfo.channels;
                                String str = (String) frameInfo.mimeType;
                                int i9 = this.channelCount;
                                String str2 = this.language;
                                String str3 = this.mimeType;
                                AudioFormat current = this.format;
                                // A format is built when none exists yet, or when the header's
                                // channels, sample rate or MIME type differ from the current
                                // format's.
                                if (current == null || i7 != current.channelCount || i6 != current.sampleRate || !Objects.equals(str, current.sampleMimeType)) {
                                    FormatBuilder sourceSignal = new FormatBuilder();
                                    sourceSignal.id = this.trackId;
                                    sourceSignal.containerMimeType = MimeTypes.normalize(str3);
                                    sourceSignal.sampleMimeType = MimeTypes.normalize(str);
                                    sourceSignal.channelCount = i7;
                                    sourceSignal.sampleRate = i6;
                                    sourceSignal.language = str2;
                                    sourceSignal.roleFlags = i9;
                                    sourceSignal.peakBitrate = i5;
                                    // averageBitrate is set only when the header reports
                                    // "audio/ac3"; otherwise only peakBitrate carries the header's
                                    // bitrate.
                                    if ("audio/ac3".equals(str)) {
                                        sourceSignal.averageBitrate = i5;
                                    }
                                    AudioFormat newFormat = new AudioFormat(sourceSignal);
                                    this.format = newFormat;
                                    trackOutput.format(newFormat);
                                }
                                this.frameSize = frameInfo.frameSize;
                                // Whole microseconds from the header's sample count and the
                                // current format's rate: 1536 samples at 48000 Hz give 1536000000
                                // / 48000 = 32000, and integer division drops any remainder.
                                this.frameDurationUs = (frameInfo.sampleCount * 1000000L) / this.format.sampleRate;
                                // Rewinds so that the 128 header bytes, already taken from input,
                                // are written to the output as the start of the sample.
                                this.headerBuffer.setPosition(0);
                                trackOutput.sampleData(128, this.headerBuffer);
                                this.parseState = 2;
                            }
                        }
                    } else {
                        // Scans byte by byte. A byte other than 119 after 11 restarts the match
                        // unless it is itself 11, so 11, 11, 119 completes at the third byte.
                        while (true) {
                            if (input.bytesLeft() <= 0) {
                                break;
                            } else if (!this.syncFound) {
                                this.syncFound = input.readUnsignedByte() == 11;
                            } else {
                                int i10 = input.readUnsignedByte();
                                if (i10 == 119) {
                                    this.syncFound = false;
                                    this.parseState = 1;
                                    // The two sync bytes were consumed from input, so they are
                                    // placed at the head of the header buffer by hand.
                                    byte[] bArr2 = this.headerBuffer.data;
                                    bArr2[0] = 11;
                                    bArr2[1] = 119;
                                    this.bytesWritten = 2;
                                    break;
                                }
                                this.syncFound = i10 == 11;
                            }
                        }
                    }
                }
                return;
            // Every kind other than 0: the same three states with a 16-byte header.
            default:
                trackOutput = this.output;
                trackOutput.getClass();
                while (input.bytesLeft() > 0) {
                    int i11 = this.parseState;
                    if (i11 != 0) {
                        if (i11 != 1) {
                            if (i11 == 2) {
                                int iMin3 = Math.min(input.bytesLeft(), this.frameSize - this.bytesWritten);
                                trackOutput.sampleData(iMin3, input);
                                int i12 = this.bytesWritten + iMin3;
                                this.bytesWritten = i12;
                                if (i12 == this.frameSize) {
                                    ListUtils.checkState(this.sampleTimeUs != -9223372036854775807L);
                                    trackOutput.sampleMetadata(this.sampleTimeUs, 1, this.frameSize, 0, null);
                                    this.sampleTimeUs += this.frameDurationUs;
                                    this.parseState = 0;
                                }
                            }
                        } else {
                            byte[] bArr3 = this.headerBuffer.data;
                            int i13 = this.bytesWritten;
                            int iMin4 = Math.min(input.bytesLeft(), 16 - this.bytesWritten);
                            input.readBytes(bArr3, i13, iMin4);
                            int i14 = this.bytesWritten + iMin4;
                            this.bytesWritten = i14;
                            if (i14 == 16) {
                                this.headerBits.setPosition(0);
                                SyncHeaderInfo headerInfo = PlayerUiUtils.parseAudioSyncHeader(this.headerBits);
                                int i15 = headerInfo.sampleRate;
                                int i17 = this.channelCount;
                                String str4 = this.language;
                                String str5 = this.mimeType;
                                AudioFormat current2 = this.format;
                                // The header supplies only the sample rate, frame size and sample
                                // count here; channel count 2 and "audio/ac4" are fixed values.
                                if (current2 == null || 2 != current2.channelCount || i15 != current2.sampleRate || !"audio/ac4".equals(current2.sampleMimeType)) {
                                    FormatBuilder sourceSignal2 = new FormatBuilder();
                                    sourceSignal2.id = this.trackId;
                                    sourceSignal2.containerMimeType = MimeTypes.normalize(str5);
                                    sourceSignal2.sampleMimeType = MimeTypes.normalize("audio/ac4");
                                    sourceSignal2.channelCount = 2;
                                    sourceSignal2.sampleRate = i15;
                                    sourceSignal2.language = str4;
                                    sourceSignal2.roleFlags = i17;
                                    AudioFormat newFormat2 = new AudioFormat(sourceSignal2);
                                    this.format = newFormat2;
                                    trackOutput.format(newFormat2);
                                }
                                this.frameSize = headerInfo.frameSize;
                                this.frameDurationUs = (headerInfo.sampleCount * 1000000L) / this.format.sampleRate;
                                this.headerBuffer.setPosition(0);
                                // Replays the 16 header bytes so the sample starts with them, as
                                // in variant 0.
                                trackOutput.sampleData(16, this.headerBuffer);
                                this.parseState = 2;
                            }
                        }
                    } else {
                        // 172 arms the match and 64 or 65 completes it; any other byte re-arms the
                        // match only if it is 172 itself.
                        while (true) {
                            if (input.bytesLeft() <= 0) {
                                break;
                            }
                            if (!this.syncFound) {
                                this.syncFound = input.readUnsignedByte() == 172;
                            } else {
                                int i18 = input.readUnsignedByte();
                                this.syncFound = i18 == 172;
                                if (i18 != 64) {
                                    if (i18 == 65) {
                                        this.parseState = 1;
                                        byte[] bArr4 = this.headerBuffer.data;
                                        // -84 is 172 as a signed byte, so the stored header begins
                                        // with the exact bytes that were read.
                                        bArr4[0] = -84;
                                        bArr4[1] = 65;
                                        this.bytesWritten = 2;
                                        break;
                                    }
                                } else {
                                    this.parseState = 1;
                                    byte[] bArr5 = this.headerBuffer.data;
                                    bArr5[0] = -84;
                                    bArr5[1] = 64;
                                    this.bytesWritten = 2;
                                    break;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
