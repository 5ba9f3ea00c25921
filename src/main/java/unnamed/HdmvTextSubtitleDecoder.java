/*
 * Decodes HDMV text subtitle blocks from an MPEG-TS track into cue samples. onOpen picks a charset
 * from the stream's character code and publishes the track format. Each writeChunk hands its bytes
 * to parseCueBlock, which reads two 33-bit timestamps and walks the dialogue regions, collecting
 * text from escape sequences. It then writes one encoded cue whose duration is converted from 90
 * kHz ticks. Until onOpen runs, text is decoded with the default charset set in the constructor.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class HdmvTextSubtitleDecoder extends BufferedSampleSink {

    public final String trackId;

    /**
     * Invoked with the track's packetSize; a null HdmvStreamInfo result keeps the default charset.
     */
    public final Callback regionLookup;

    /**
     * Used only when a chunk arrives without a time, to turn the block's start timestamp into a
     * sample time.
     */
    public TimestampAdjuster timestampAdjuster;

    public Charset charset;

    public final CueEncoder cueEncoder;

    public HdmvTextSubtitleDecoder(String trackId, Callback regionLookup) {
        super(3);
        this.trackId = trackId;
        this.regionLookup = regionLookup;
        this.cueEncoder = new CueEncoder(5);
        this.charset = Charsets.DEFAULT;
    }

    // 33-bit value: the lowest bit of the first byte followed by four full bytes
    public static long readTimestamp(int offset, byte[] data) {
        // Example: bytes 01 00 00 00 5A give (1 << 32) | 0x5A = 4294967386. offset + 4 must lie
        // inside data.
        long value = data[offset] & 0x1L;
        for (int i = 1; i < 5; i++) {
            value = (value << 8) | (data[offset + i] & 0xFFL);
        }
        return value;
    }

    @Override
    public final void writeChunk(long timeUs, byte[] data, int limit) {
        data.getClass();
        this.parseCueBlock(timeUs, data, 0, limit);
    }

    @Override
    public final void onOpen(ExtractorOutputHost host, Header metadata) {
        host.getClass();
        final Integer trackPid = this.packetSize;
        final HdmvStreamInfo streamInfo = (HdmvStreamInfo) this.regionLookup.invoke(trackPid);
        final Charset resolvedCharset;
        if (streamInfo != null) {
            switch (streamInfo.charCode) {
                case 2: {
                    resolvedCharset = Charsets.ALTERNATE;
                    break;
                }
                case 3: {
                    resolvedCharset = HdmvStreamInfo.charsetFromName("Shift_JIS");
                    break;
                }
                case 4: {
                    resolvedCharset = HdmvStreamInfo.charsetFromName("EUC-KR");
                    break;
                }
                case 5:
                case 6: {
                    resolvedCharset = HdmvStreamInfo.charsetFromName("GB18030");
                    break;
                }
                case 7: {
                    resolvedCharset = HdmvStreamInfo.charsetFromName("Big5");
                    break;
                }
                default: {
                    resolvedCharset = Charsets.DEFAULT;
                    break;
                }
            }
            // A charset name lookup that yields null falls back to the default, as do codes
            // outside 2 to 7.
            if (resolvedCharset == null) {
                this.charset = Charsets.DEFAULT;
            } else {
                this.charset = resolvedCharset;
            }
        } else {
            this.charset = Charsets.DEFAULT;
        }
        TrackOutput trackOutput = this.getOutput();
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.id = this.id;
        formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2t");
        formatBuilder.sampleMimeType = MimeTypes.normalize("application/x-media3-cues");
        formatBuilder.codecs = "text/x-hdmv-textst";
        formatBuilder.roleFlags = 2;
        formatBuilder.label = this.trackId;
        Utils.subscribe(formatBuilder, trackOutput);
    }

    public final void parseCueBlock(long timeUs, byte[] data, int position, int limit) {
        data.getClass();
        // A block needs the 0x82 marker and a three-byte header whose next two bytes give the
        // payload size, big-endian.
        if ((limit - position) < 3 || ((data[position] & 0xFF) != 0x82)) {
            return;
        }
        final int payloadSize = ((data[position + 1] & 0xFF) << 8) | (data[position + 2] & 0xFF);
        final int payloadStart = position + 3;
        int contentEnd = payloadStart + payloadSize;
        // Clamping stops a declared size larger than the buffer from reading past limit. The fixed
        // part needs 11 bytes: two 5-byte timestamps and a flag byte.
        int clampedLimit = Math.min(limit, contentEnd);
        if ((clampedLimit - payloadStart) < 11) {
            return;
        }
        final long presentationStart = readTimestamp(payloadStart, data);
        final long segmentEnd = readTimestamp(position + 8, data);
        // position + 8 and position + 13 are payloadStart + 5 and + 10: the end timestamp, then
        // the flag byte whose top bit announces a dialogue style section.
        final boolean hasDialogueStyle = (data[position + 13] & 0x80) != 0;

        int cursor = position + 14;
        if (hasDialogueStyle) {
            if ((clampedLimit - cursor) < 2) {
                return;
            }
            // cursor equals position + 14 here, so both bytes form the big-endian style length.
            // For example, 0x0004 moves the cursor 6 bytes, past the style.
            final int dialogueStyleLength = ((data[cursor] & 0xFF) << 8) | (data[position + 15] & 0xFF);
            cursor += 2 + dialogueStyleLength;
        }
        if (cursor >= clampedLimit) {
            return;
        }
        final int regionCount = data[cursor] & 0xFF;
        cursor += 1;
        final List<CharSequence> textBlocks = new ArrayList<CharSequence>();
        for (int region = 0; region < regionCount; region++) {
            if ((clampedLimit - cursor) < 4) {
                break;
            }
            // Each region has a 4-byte header. Only bytes 2 and 3, its data length, are read, and
            // the region end is clamped to the block.
            final int regionDataLength = ((data[cursor + 2] & 0xFF) << 8) | (data[cursor + 3] & 0xFF);
            cursor += 4;
            final int regionEnd = Math.min(clampedLimit, cursor + regionDataLength);
            final StringBuilder currentText = new StringBuilder();
            // Escape sequences: 0x1B, command, length; command 1 carries text, command 10 a line break
            while ((cursor + 2) < regionEnd) {
                // Bytes outside escape sequences are skipped one at a time. Example: 1B 01 05
                // followed by five bytes appends those five, decoded with charset, and advances
                // the cursor 8.
                final int escapeValue = data[cursor] & 0xFF;
                if (escapeValue != 0x1B) {
                    cursor += 1;
                    continue;
                }
                final int escapeCommand = data[cursor + 1] & 0xFF;
                final int segmentLength = data[cursor + 2] & 0xFF;
                cursor += 3;
                final int escapeEnd = cursor + segmentLength;
                // An escape whose payload would cross the region end stops reading this region;
                // text collected so far is kept.
                if (escapeEnd > regionEnd) {
                    break;
                }
                if (escapeCommand == 1) {
                    currentText.append(new String(data, cursor, segmentLength, charset));
                } else if (escapeCommand == 10) {
                    currentText.append('\n');
                }
                cursor = escapeEnd;
            }
            // Blank regions add nothing. The cursor then jumps to the region end, wherever the
            // escape loop left it.
            if (!StringUtil.isBlank(currentText)) {
                textBlocks.add(currentText.toString());
            }
            cursor = regionEnd;
        }
        if (textBlocks.isEmpty()) {
            return;
        }
        long cueTimeUs = timeUs;
        // -9223372036854775807 is the unset-time value (Long.MIN_VALUE + 1). It is replaced by the
        // adjusted start timestamp when an adjuster exists; otherwise the cue is dropped.
        if (cueTimeUs == -9223372036854775807L) {
            TimestampAdjuster timestampAdjuster = this.timestampAdjuster;
            if (timestampAdjuster != null) {
                cueTimeUs = timestampAdjuster.adjust(presentationStart);
            } else {
                cueTimeUs = -9223372036854775807L;
            }
        }
        if (cueTimeUs == -9223372036854775807L) {
            return;
        }
        // Example: start 90000 and end 180000 give 90000 ticks, and 90000 * 100 / 9 = 1000000 µs.
        // An end before the start yields duration 0.
        long durationTicks = segmentEnd - presentationStart;
        if (durationTicks < 0) {
            durationTicks = 0;
        }
        // 90 kHz ticks to microseconds
        long normalizedDuration = durationTicks * 100 / 9;
        final String mergedText = ListUtils.joinToString(textBlocks, "\n", null, null, null, 62);
        final List<Cue> cues = ListUtils2.<Cue>singletonList(new Cue(mergedText, null, null, null, -3.4028235E38F,
                Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38F, Integer.MIN_VALUE, Integer.MIN_VALUE,
                -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, Integer.MIN_VALUE, 0.0F, 0));
        final CueEncoder encoder = this.cueEncoder;
        encoder.getClass();
        // The single joined cue and its duration are encoded together and written as one sample at
        // cueTimeUs.
        final byte[] encodedCue = CueEncoder.encode(normalizedDuration, cues);
        encodedCue.getClass();
        final TrackOutput output = this.getOutput();
        CommonUtilsKt.sendSampleBuffer(output, encodedCue, 0, encodedCue.length, cueTimeUs, 1);
    }
}
