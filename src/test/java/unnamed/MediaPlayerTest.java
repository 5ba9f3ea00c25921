/*
 * Feeds hand-built transport stream bytes through the section reader and the VC-1 video reader,
 * parses an ASS format line, and queries ad groups of a period, checking what comes out each time.
 * The section tests collect every finished section into a list through the callback that
 * sectionReader installs. The video test routes the reader's one track into a Samples object that
 * records the format and each sample's metadata. The helpers at the bottom build byte arrays from
 * int literals so the tables can be written in hex.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the player's parsing and timeline pieces: PSI sections and Blu-ray VC-1 frames of a transport stream, ASS format lines, ad groups of a period. */
@RunWith(RobolectricTestRunner.class)
public final class MediaPlayerTest {
    /** A program association table (program 1 on PID 0x1000) with its CRC. */
    private static final byte[] PAT = bytes(0x00, 0xB0, 0x0D, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00, 0x2A, 0xB1, 0x04, 0xB2);

    @Test
    public void sectionSplitAcrossPacketsReachesReaderWithoutCrc() {
        List<byte[]> sections = new ArrayList<>();
        PsiSectionReader reader = sectionReader(sections);
        // The 16-byte table is split 7/9 across two payloads, and the first payload is prefixed by
        // a zero pointer field, as an MPEG-TS payload that starts a section carries.
        reader.a(1, payload(concat(bytes(0), Arrays.copyOf(PAT, 7))));
        reader.a(0, payload(Arrays.copyOfRange(PAT, 7, PAT.length)));
        assertEquals(1, sections.size());
        // Section length 0x00D is 13, so the section is 3 + 13 = 16 bytes; the expected 12 are
        // those minus the 4 CRC bytes at the end.
        assertArrayEquals(Arrays.copyOf(PAT, 12), sections.get(0));
    }

    @Test
    public void sectionWithBadCrcIsDroppedUntilNextUnitStart() {
        List<byte[]> sections = new ArrayList<>();
        PsiSectionReader reader = sectionReader(sections);
        byte[] corrupt = PAT.clone();
        // Flipping a bit of the program number leaves the length intact but makes the trailing CRC
        // no longer match.
        corrupt[9] ^= 1;
        reader.a(1, payload(concat(bytes(0), corrupt)));
        // A continuation without a unit start is ignored while resynchronising.
        reader.a(0, payload(PAT));
        assertEquals(0, sections.size());
        // A fresh unit start with the intact table is accepted again, giving exactly one section.
        reader.a(1, payload(concat(bytes(0), PAT)));
        assertEquals(1, sections.size());
    }

    @Test
    public void blurayVideoFramesSplitAtStartCodesWithExtrapolatedTimes() {
        Samples samples = new Samples();
        // Stream rate 3 is 25 frames a second, 40000 us a frame.
        VideoPesReader reader = new VideoPesReader(packet -> new HdmvStreamInfo("und", 0, 3));
        reader.createTracks(samples, new Header(0x1011, 1));
        // Sequence header (advanced profile, 1920x1080), entry point, then two frames.
        byte[] header = bytes(0, 0, 1, 0x0F, 0xC0, 0x00, 0x3B, 0xF2, 0x1B, 0, 0, 0);
        byte[] entry = bytes(0, 0, 1, 0x0E, 0x55, 0x55);
        byte[] frame = bytes(0, 0, 1, 0x0D, 0x11, 0x22, 0x33, 0x44);
        reader.packetStarted(0, 1_000_000L);
        reader.consume(new BitReader(concat(concat(header, entry), concat(frame, frame))));
        reader.packetFinished();
        // The second frame has no start code after it in the data, and the assertions are made
        // only after drain.
        reader.drain();
        assertEquals(1920, samples.format.width);
        assertEquals(1080, samples.format.height);
        assertEquals(25.0f, samples.format.frameRate, 0.01f);
        // The packet gives one timestamp, so the second frame is placed at 1,000,000 + 40,000 us,
        // one frame duration later.
        assertEquals(Arrays.asList(1_000_000L, 1_040_000L), samples.timesUs);
        // The first sample carries the header and entry point, which makes it a key frame.
        assertEquals(Arrays.asList(1, 0), samples.flags);
        // The first sample is 12 + 6 + 8 = 26 bytes and the second is 8, each running up to the
        // next frame start code.
        assertEquals(Arrays.asList(header.length + entry.length + frame.length, frame.length), samples.sizes);
    }

    @Test
    public void assFormatLineGivesColumnsAndNeedsStartEndText() {
        // The Format line names ten columns, from Layer at 0 to Text at 9.
        nu1 format = nu1.a("Format: Layer, Start, End, Style, Name, MarginL, MarginR, MarginV, Effect, Text");
        assertEquals(0, format.a);
        assertEquals(1, format.b);
        assertEquals(2, format.c);
        assertEquals(3, format.d);
        assertEquals(9, format.e);
        assertEquals(10, format.f);
        // A line with Start, End and Style but no Text gives null rather than a partial result.
        assertNull(nu1.a("Format: Start, End, Style"));
    }

    @Test
    public void adGroupsAroundPosition() {
        PlaybackPeriod period = new PlaybackPeriod();
        n5 preroll = new n5(0L, 1, new int[]{0}, new long[]{5_000_000L});
        n5 midroll = new n5(10_000_000L, -1, new int[0], new long[0]);
        period.set("id", "uid", 0, 60_000_000L, 0L, new p5(new n5[]{preroll, midroll}), false, 0L);
        // At 5 s this query gives index 1, the midroll at 10 s that still lies ahead.
        assertEquals(1, period.getAdGroupIndexForPositionUs(5_000_000L));
        // The other query gives index 0, the preroll behind 5 s whose ad is not yet played.
        assertEquals(0, period.getAdGroupIndexAfterPositionUs(5_000_000L));
        // At 60 s nothing is reported, since the midroll at 10 s is already behind.
        assertEquals(-1, period.getAdGroupIndexForPositionUs(60_000_000L));
        // Once the preroll's only ad is played (state 3), nothing before the position is left to play.
        preroll.f[0] = 3;
        assertEquals(-1, period.getAdGroupIndexAfterPositionUs(5_000_000L));
    }

    /** The track output of the reader: the format and each sample's time, flags and size. */
    private static final class Samples implements ExtractorOutputHost, TrackOutput {
        /**
         * Set by format(); the test reads width, height and frame rate from it.
         */
        AudioFormat format;
        /**
         * Each of the three lists gets one entry per sampleMetadata call, in output order.
         */
        final List<Long> timesUs = new ArrayList<>();
        final List<Integer> flags = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();

        @Override
        public TrackOutput track(int id, int type) {
            // Every track id and type returns this same object, so all samples of the run land in
            // these lists.
            return this;
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void seekMap(SeekMap seekMap) {
        }

        @Override
        public void format(AudioFormat format) {
            this.format = format;
        }

        @Override
        public int sampleData(ExtractorInput input, int length, boolean allowEndOfInput) {
            // Throws, so any read through the input-based path fails the test; here the reader
            // must pass its data as a BitReader.
            throw new UnsupportedOperationException();
        }

        @Override
        public void sampleData(BitReader data, int length, int sampleDataPart) {
            // Skipping moves the data position past each sample's bytes, as an output that
            // consumed them would.
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, ByteKey cryptoData) {
            timesUs.add(timeUs);
            this.flags.add(flags);
            sizes.add(size);
        }
    }

    private static PsiSectionReader sectionReader(List<byte[]> sections) {
        PsiSectionReader reader = new PsiSectionReader(new vx5() {
            @Override
            public void e(wr6 timestampAdjuster, u52 output, m07 idGenerator) {
            }

            @Override
            public void d(ym4 sectionData) {
                // Copies only position up to limit, so bytes outside that window are not stored.
                sections.add(Arrays.copyOfRange(sectionData.data, sectionData.position, sectionData.limit));
            }
        });
        reader.e(null, null, null);
        return reader;
    }

    private static ym4 payload(byte[] data) {
        ym4 payload = new ym4();
        payload.M(data.length, data);
        return payload;
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // copyOf pads with zeros to the joined length; arraycopy then overwrites that tail with
        // the second array.
        byte[] joined = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, joined, first.length, second.length);
        return joined;
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so 0xB0 (176) becomes the byte -80.
            out[i] = (byte) values[i];
        }
        return out;
    }
}
