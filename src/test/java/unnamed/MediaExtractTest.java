/*
 * Feeds hand-built byte streams to extractor pieces through ArrayInput, an in-memory
 * ExtractorInput with separate read and peek positions, and checks what each piece parses.
 * oggPage, box and tsPacket build an Ogg page, a full MP4 box and a 192-byte transport packet,
 * with filled and concat making the payloads. The tests cover Ogg packets joined across pages,
 * split within a page and cut short. They also cover chunk tables and their first-chunk rule, two
 * seek maps, a sink that discards sample data, format cache keys, and one transport stream read
 * from start to end.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parsing rules of the extractor pieces: Ogg packets, MP4 chunk tables, seek maps, discarded tracks and format keys. */
@RunWith(RobolectricTestRunner.class)
public final class MediaExtractTest {

    @Test
    public void oggPacketSpanningTwoPagesIsJoined() throws Exception {
        // Two laces of 255 mean the packet runs on past this page; the lace of 20 on the next page
        // ends it, so the joined packet is 255 + 255 + 20 = 530 bytes.
        byte[] first = filled(255 + 255, 1);
        byte[] rest = filled(20, 2);
        byte[] stream = concat(oggPage(0, new int[]{255, 255}, first), oggPage(1, new int[]{20}, rest));
        OggPageReader reader = new OggPageReader();
        assertTrue(reader.readPage(new ArrayInput(stream)));
        assertEquals(530, reader.buffer.position);
        assertArrayEquals(concat(first, rest), Arrays.copyOf(reader.buffer.data, 530));
    }

    @Test
    public void oggSecondPacketStartsAnEmptyBuffer() throws Exception {
        byte[] first = filled(30, 1);
        byte[] second = filled(20, 2);
        OggPageReader reader = new OggPageReader();
        // Laces 30 and 20 end two packets on one page. The first readPage returns the 30-byte
        // packet, and the second returns the 20-byte one in a buffer that starts again at position
        // 0.
        ArrayInput input = new ArrayInput(oggPage(0, new int[]{30, 20}, concat(first, second)));
        assertTrue(reader.readPage(input));
        assertEquals(30, reader.buffer.position);
        assertTrue(reader.readPage(input));
        assertEquals(20, reader.buffer.position);
        assertArrayEquals(second, Arrays.copyOf(reader.buffer.data, 20));
    }

    @Test
    public void oggReaderStopsAtTruncatedPage() throws Exception {
        byte[] page = oggPage(0, new int[]{100}, filled(100, 3));
        OggPageReader reader = new OggPageReader();
        // Cutting 40 bytes off the 100-byte body leaves the page incomplete, and readPage returns
        // false instead of a partial packet.
        assertFalse(reader.readPage(new ArrayInput(Arrays.copyOf(page, page.length - 40))));
    }

    @Test
    public void chunkTableGivesOffsetsAndSamplesPerChunk() throws Exception {
        // stsc: chunks 1-2 hold 2 samples each, chunk 3 on holds 1; stco: four chunk offsets.
        ByteBuffer3 stsc = box(new int[]{2, 1, 2, 1, 3, 1, 1});
        // An entry count of 4, then chunk offsets 100 to 400.
        ByteBuffer3 stco = box(new int[]{4, 100, 200, 300, 400});
        SampleTableIterator chunks = new SampleTableIterator(stsc, stco, false);
        int[] samples = new int[4];
        long[] offsets = new long[4];
        for (int i = 0; i < 4; i++) {
            // Each advance moves to the next chunk and exposes its offset and sample count; the
            // stsc entry starting at chunk 3 switches the count from 2 to 1.
            assertTrue(chunks.advance());
            offsets[i] = chunks.offset;
            samples[i] = chunks.samplesPerChunk;
        }
        // stco listed four chunks, so a fifth advance returns false.
        assertFalse(chunks.advance());
        assertArrayEquals(new long[]{100, 200, 300, 400}, offsets);
        assertArrayEquals(new int[]{2, 2, 1, 1}, samples);
    }

    @Test
    public void chunkTableMustStartAtChunkOne() {
        // This stsc has one entry whose first chunk is 2, so the constructor throws
        // ParserException before any advance.
        assertThrows(ParserException.class, () -> new SampleTableIterator(box(new int[]{1, 2, 1, 1}), box(new int[]{1, 100}), false));
    }

    @Test
    public void interpolatedSeekMapMapsTimesAndPositions() {
        InterpolatedSeekMap seekMap = new InterpolatedSeekMap(-9223372036854775807L, new long[]{0, 1000, 3000}, new long[]{0, 1000, 2000});
        assertEquals(2_000_000L, seekMap.getDurationUs());
        // The second array holds times that the map scales by 1000 to microseconds, as the 2 000
        // 000 µs duration from its last entry shows. 1.5 s lies halfway between times 1000 and
        // 2000, so the position lies halfway between 1000 and 3000, at 2000; getTimeUs(2000)
        // inverts this.
        assertEquals(new SeekPoint(1_500_000L, 2000), seekMap.getSeekPoints(1_500_000L).first);
        assertEquals(1_500_000L, seekMap.getTimeUs(2000));
        // Past the duration the last reference point is used.
        assertEquals(new SeekPoint(2_000_000L, 3000), seekMap.getSeekPoints(9_000_000L).first);
    }

    @Test
    public void blurayPositionsSkipThePacketPrefix() {
        TsPacketSeekMap seekMap = new TsPacketSeekMap(new SeekMap() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public long getDurationUs() {
                return 10;
            }

            @Override
            public SeekPoints getSeekPoints(long timeUs) {
                // The inner map answers positions 376 and 388 whatever the time, so only the
                // wrapper's arithmetic shapes the result.
                return new SeekPoints(new SeekPoint(1, 376), new SeekPoint(2, 388));
            }
        });
        // A position on a packet boundary maps to the same boundary in 192-byte packets: 376 = 2 *
        // 188 becomes 2 * 192 = 384. One inside a packet also skips that packet's 4-byte prefix:
        // 388 = 2 * 188 + 12 becomes 384 + 4 + 12 = 400.
        SeekPoints points = seekMap.getSeekPoints(5);
        // 376 is two whole packets (2 * 192); 388 is 12 bytes into the third, after its 4-byte prefix.
        assertEquals(new SeekPoint(1, 384), points.first);
        assertEquals(new SeekPoint(2, 400), points.second);
    }

    @Test
    public void discardedTrackReadsAtMostItsBufferAndEndsAsAsked() {
        StreamSampleSink sink = new StreamSampleSink();
        ArrayInput input = new ArrayInput(filled(5000, 4));
        // The sink reads at most 4096 bytes per call, so asking for 5000 takes 4096 and the next
        // call takes the remaining 904.
        assertEquals(4096, sink.sampleData(input, 5000, false));
        assertEquals(904, sink.sampleData(input, 5000, false));
        // At the end of input, allowEndOfInput true gives -1, while false on the next line must
        // throw EOFException.
        assertEquals(-1, sink.sampleData(input, 10, true));
        assertThrows(EOFException.class, () -> sink.sampleData(input, 10, false));
    }

    @Test
    public void cacheKeyIgnoresIdAndLabelOnly() {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = "audio/ac3";
        builder.language = "en";
        builder.label = "Main";
        builder.id = "1";
        AudioFormat format = new AudioFormat(builder);
        // The same builder is reused: changing only label and id must give an equal key, while
        // changing the language below must not.
        builder.label = "Commentary";
        builder.id = "2";
        AudioFormat relabelled = new AudioFormat(builder);
        builder.language = "de";
        AudioFormat german = new AudioFormat(builder);
        assertEquals(new CacheKey2(format, "a", "t"), new CacheKey2(relabelled, "a", "t"));
        assertNotEquals(new CacheKey2(format, "a", "t"), new CacheKey2(german, "a", "t"));
    }

    @Test
    public void blurayTransportStreamGivesItsStreamsSamples() throws Exception {
        // 192-byte packets: the program association table, the program map (one PGS stream on PID 0x101), one PES packet
        // of 4 bytes at PTS 90000 (1 s).
        byte[] pat = {0, 0, 0, 9, 0, 1, 0, 0, 0, 0, 1, (byte) 0xE1, 0};
        byte[] pmt = {0, 2, 0, 14, 0, 1, 0, 0, 0, (byte) 0xE1, 1, (byte) 0xF0, 0, (byte) 0x90, (byte) 0xE1, 1, (byte) 0xF0, 0};
        byte[] pes = {0, 0, 1, (byte) 0xBD, 0, 12, (byte) 0x81, (byte) 0x80, 5, 0x21, 0, 0x05, (byte) 0xBF, 0x21, 'P', 'G', 'S', '!'};
        byte[] stream = concat(concat(tsPacket(0, pat), tsPacket(0x100, pmt)), tsPacket(0x101, pes));
        // Every method of this sink answers false, null or 0.
        ExtractorOutputSink noParsers = new ExtractorOutputSink() {
            @Override
            public boolean b(AudioFormat format) {
                return false;
            }

            @Override
            public wh6 j(AudioFormat format) {
                return null;
            }

            @Override
            public int p(AudioFormat format) {
                return 0;
            }
        };
        DoviTsExtractor extractor = new DoviTsExtractor(noParsers, true, new java.util.HashMap(), null, "title", new TimeHolder(Long.MAX_VALUE));
        java.util.List<String> seen = new java.util.ArrayList<>();
        extractor.init(new ExtractorOutputHost() {
            @Override
            public TrackOutput track(int id, int type) {
                return new TrackOutput() {
                    @Override
                    public void format(AudioFormat format) {
                        seen.add(id + " " + format.sampleMimeType);
                    }

                    @Override
                    public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) {
                        // Bytes offered straight from the input are skipped and not recorded; the
                        // expected list holds sample content only from the BitReader overload.
                        return input.skip(length);
                    }

                    @Override
                    public void sampleData(BitReader data, int length, int sampleDataPart) {
                        byte[] bytes = new byte[length];
                        data.readBytes(bytes, 0, length);
                        seen.add(new String(bytes, java.nio.charset.StandardCharsets.US_ASCII));
                    }

                    @Override
                    public void sampleMetadata(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
                        // Records time and size, so 1000000/4 means a 4-byte sample at 1 s.
                        seen.add(timeUs + "/" + size);
                    }
                };
            }

            @Override
            public void endTracks() {
                seen.add("end");
            }

            @Override
            public void seekMap(SeekMap seekMap) {
            }
        });
        ArrayInput input = new ArrayInput(stream);
        PositionHolder position = new PositionHolder();
        // read returns -1 at the end of input; the loop body is empty because everything the test
        // checks arrives through the callbacks.
        while (extractor.read(input, position) != -1) {
        }
        // endTracks is recorded first, then the format for track id 257 (0x101), the sample's
        // bytes and its metadata.
        assertEquals(Arrays.asList("end", "257 application/pgs", "PGS!", "1000000/4"), seen);
    }

    /** A 192-byte Blu-ray packet: a 4-byte time code, then a 188-byte packet of pid starting a payload unit. */
    private static byte[] tsPacket(int pid, byte[] payload) {
        // The 0xFF fill pads whatever the payload leaves unused; the 4-byte time code is then
        // zeroed.
        byte[] packet = filled(192, 0xFF);
        Arrays.fill(packet, 0, 4, (byte) 0);
        // 0x47 is the MPEG transport stream sync byte.
        packet[4] = 0x47;
        // 0x40 sets the payload-unit-start bit, combined with the top bits of the 13-bit pid; the
        // next byte holds its low 8 bits.
        packet[5] = (byte) (0x40 | (pid >> 8));
        packet[6] = (byte) pid;
        // 0x10 marks a payload with no adaptation field and continuity counter 0, so the payload
        // starts at byte 8, after the 4-byte prefix and the 4-byte header.
        packet[7] = 0x10;
        System.arraycopy(payload, 0, packet, 8, payload.length);
        return packet;
    }

    private static ByteBuffer3 box(int[] entries) {
        // A full box header (size, type, version and flags) and then the big-endian ints.
        byte[] data = new byte[12 + entries.length * 4];
        for (int i = 0; i < entries.length; i++) {
            int v = entries[i];
            int at = 12 + i * 4;
            data[at] = (byte) (v >> 24);
            data[at + 1] = (byte) (v >> 16);
            data[at + 2] = (byte) (v >> 8);
            data[at + 3] = (byte) v;
        }
        return new ByteBuffer3(data.length, data);
    }

    private static byte[] oggPage(int sequence, int[] laces, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The Ogg capture pattern, then stream structure version 0.
        out.writeBytes("OggS".getBytes());
        out.write(0);
        // Header type 2 marks the first page of a stream; 1 marks a page continuing a packet from
        // the page before.
        out.write(sequence == 0 ? 2 : 1);
        // The 8-byte granule position is left zero.
        out.writeBytes(new byte[8]);
        // Serial number 1, little-endian.
        out.writeBytes(new byte[]{1, 0, 0, 0});
        // The page sequence number, little-endian, taken from the low byte of sequence.
        out.writeBytes(new byte[]{(byte) sequence, 0, 0, 0});
        // The checksum field is left zero.
        out.writeBytes(new byte[4]);
        // The segment count, then one lace per segment; a lace under 255 ends a packet and a lace
        // of 255 continues it.
        out.write(laces.length);
        for (int lace : laces) {
            out.write(lace);
        }
        out.writeBytes(body);
        return out.toByteArray();
    }

    private static byte[] filled(int length, int value) {
        byte[] data = new byte[length];
        Arrays.fill(data, (byte) value);
        return data;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** An input over a byte array, with a peek position ahead of the read position. */
    private static final class ArrayInput implements ExtractorInput {
        private final byte[] data;
        /**
         * Bytes taken by read, readFully, skip and skipFully.
         */
        private int position;
        /**
         * Never behind position: every read raises it to at least position, and resetPeekPosition
         * pulls it back to position.
         */
        private int peekPosition;

        ArrayInput(byte[] data) {
            this.data = data;
        }

        @Override
        public int read(byte[] buffer, int offset, int length) {
            // -1 only when nothing is left; otherwise a short read returns what remains, which may
            // be fewer bytes than asked.
            if (position == data.length) {
                return -1;
            }
            int count = Math.min(length, data.length - position);
            System.arraycopy(data, position, buffer, offset, count);
            position += count;
            // A read that moves past bytes already peeked must not leave the peek position behind
            // it.
            peekPosition = Math.max(peekPosition, position);
            return count;
        }

        @Override
        public boolean readFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
            // Copies only a span that fits completely; otherwise check decides between false and
            // the unexpected-end handler.
            if (!check(position, length, allowEndOfInput)) {
                return false;
            }
            System.arraycopy(data, position, buffer, offset, length);
            position += length;
            peekPosition = Math.max(peekPosition, position);
            return true;
        }

        @Override
        public void readFully(byte[] buffer, int offset, int length) {
            readFully(buffer, offset, length, false);
        }

        @Override
        public int skip(int length) {
            // skip goes through read, so it may skip fewer bytes than asked and returns -1 at the
            // end.
            byte[] scratch = new byte[length];
            return read(scratch, 0, length);
        }

        @Override
        public boolean skipFully(int length, boolean allowEndOfInput) {
            return readFully(new byte[length], 0, length, allowEndOfInput);
        }

        @Override
        public void skipFully(int length) {
            skipFully(length, false);
        }

        @Override
        public int peek(byte[] buffer, int offset, int length) {
            // Peeking advances only peekPosition, so the same bytes can be read later from
            // position.
            if (peekPosition == data.length) {
                return -1;
            }
            int count = Math.min(length, data.length - peekPosition);
            System.arraycopy(data, peekPosition, buffer, offset, count);
            peekPosition += count;
            return count;
        }

        @Override
        public boolean peekFully(byte[] buffer, int offset, int length, boolean allowEndOfInput) {
            if (!check(peekPosition, length, allowEndOfInput)) {
                return false;
            }
            System.arraycopy(data, peekPosition, buffer, offset, length);
            peekPosition += length;
            return true;
        }

        @Override
        public void peekFully(byte[] buffer, int offset, int length) {
            peekFully(buffer, offset, length, false);
        }

        @Override
        public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
            if (!check(peekPosition, length, allowEndOfInput)) {
                return false;
            }
            peekPosition += length;
            return true;
        }

        @Override
        public void advancePeekPosition(int length) {
            advancePeekPosition(length, false);
        }

        @Override
        public void resetPeekPosition() {
            // Discards every peek done since the last read, so the next peek starts again at the
            // read position.
            peekPosition = position;
        }

        @Override
        public long getPeekPosition() {
            return peekPosition;
        }

        @Override
        public long getPosition() {
            return position;
        }

        @Override
        public long getLength() {
            return data.length;
        }

        /**
         * True when the whole span fits. False without complaint only when end of input is allowed
         * and the span starts exactly at the end. Any other overrun, including one that starts
         * inside the data, goes to Errors.handleUnexpectedEnd, and false is returned if that call
         * returns.
         */
        private boolean check(int from, int length, boolean allowEndOfInput) {
            if (from + length <= data.length) {
                return true;
            }
            if (allowEndOfInput && from == data.length) {
                return false;
            }
            Errors.handleUnexpectedEnd();
            return false;
        }
    }
}
