// Stands in for Media3's TsExtractor: demultiplexes a transport stream of 188-byte packets; the program association and
// program map tables (read through PsiSectionReader) say which PIDs carry which streams, and the payload reader factory
// (a ViewStateStore) gives the reader of each elementary stream.
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import java.util.Collections;

public final class TsStreamExtractor implements Extractor {
    public static final int MODE_MULTI_PMT = 0;
    public static final int MODE_SINGLE_PMT = 1;
    public static final int MODE_HLS = 2;
    public static final int PACKET_SIZE = 188;
    /** Flag bits handed to the payload readers with each packet. */
    public static final int FLAG_PAYLOAD_UNIT_START = 1;
    public static final int FLAG_RANDOM_ACCESS = 2;

    public final int mode;
    /** Extractor flags; bit 0 (FLAG_EMIT_RAW_SUBTITLE_DATA) asks for subtitle data as it is. */
    public final int flags;
    public final ExtractorOutputSink subtitleParserFactory;
    public final TimeAdjuster timestampAdjuster;
    public final ViewStateStore payloadReaderFactory;
    /** By PID: a PsiSectionReader for a table, a StreamHandler2 for an elementary stream. */
    public final SparseArray readers = new SparseArray();
    public final SparseBooleanArray trackPids = new SparseBooleanArray();
    public final SparseIntArray continuityCounters = new SparseIntArray();
    public final byte[] buffer = new byte[PACKET_SIZE * 50];
    public final ym4 sectionView = new ym4();
    public final ByteBuffer3 payloadView = new ByteBuffer3();
    public int bufferStart;
    public int bufferEnd;
    public int remainingPmts;
    public boolean tracksEnded;
    public ExtractorOutputHost output;

    public TsStreamExtractor(int mode, int flags, ExtractorOutputSink subtitleParserFactory, TimeAdjuster timestampAdjuster,
            ViewStateStore payloadReaderFactory) {
        this.mode = mode;
        this.flags = flags;
        this.subtitleParserFactory = subtitleParserFactory;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] probe = new byte[PACKET_SIZE * 5];
        if (!input.peekFully(probe, 0, probe.length, true)) {
            return false;
        }
        for (int start = 0; start < PACKET_SIZE; start++) {
            boolean synced = true;
            for (int packet = 0; packet < 5 && synced; packet++) {
                synced = probe[packet * PACKET_SIZE + start] == 0x47;
            }
            if (synced) {
                input.skipFully(start);
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(ExtractorOutputHost output) {
        // Without FLAG_EMIT_RAW_SUBTITLE_DATA, subtitle tracks the parser factory reads are parsed while extracting.
        this.output = (flags & 1) == 0 && subtitleParserFactory != null ? new gi6(output, subtitleParserFactory) : output;
        resetReaders();
        // The seek map is always unseekable with an unknown duration, whereas Media3's
        // TsExtractor, outside HLS mode, reads the duration from the stream's clock references and
        // can give a binary-search seek map.
        this.output.seekMap(new SeekMap() {
            @Override
            public boolean isSeekable() {
                return false;
            }

            @Override
            public long getDurationUs() {
                return TimestampAdjuster.TIME_UNSET;
            }

            @Override
            public SeekPoints getSeekPoints(long timeUs) {
                return new SeekPoints(SeekPoint.START);
            }
        });
    }

    /** The program association table's reader on PID 0 and the factory's initial readers. */
    public void resetReaders() {
        trackPids.clear();
        readers.clear();
        SparseArray initial = payloadReaderFactory.getStates();
        for (int i = 0; i < initial.size(); i++) {
            readers.put(initial.keyAt(i), initial.valueAt(i));
        }
        readers.put(0, newSectionReader(new PatReader()));
        remainingPmts = 0;
        tracksEnded = false;
    }

    public PsiSectionReader newSectionReader(vx5 tableReader) {
        PsiSectionReader reader = new PsiSectionReader(tableReader);
        reader.e(null, output, null);
        return reader;
    }

    /**
     * Runs in every mode, whereas Media3's TsExtractor refuses a seek in HLS mode.
     */
    @Override
    public void seek(long position, long timeUs) {
        // A seek elsewhere than the start gives the adjuster the new time to count from.
        synchronized (timestampAdjuster) {
            if (timestampAdjuster.timestampOffsetUs == TimestampAdjuster.TIME_UNSET
                    || (timestampAdjuster.timestampOffsetUs != 0 && timestampAdjuster.firstSampleTimestampUs != timeUs
                    && timestampAdjuster.firstSampleTimestampUs != TimestampAdjuster.MODE_NO_OFFSET)) {
                timestampAdjuster.timestampOffsetUs = TimestampAdjuster.TIME_UNSET;
                timestampAdjuster.lastUnadjustedTimestampUs = TimestampAdjuster.TIME_UNSET;
                if (timestampAdjuster.firstSampleTimestampUs != TimestampAdjuster.MODE_NO_OFFSET) {
                    timestampAdjuster.firstSampleTimestampUs = timeUs;
                }
            }
        }
        bufferStart = 0;
        bufferEnd = 0;
        continuityCounters.clear();
        for (int i = 0; i < readers.size(); i++) {
            Object reader = readers.valueAt(i);
            if (reader instanceof StreamHandler2) {
                ((StreamHandler2) reader).onClose();
            } else {
                ((PsiSectionReader) reader).c();
            }
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws ParserException {
        if (!fillWithOnePacket(input)) {
            // The input ended: readers holding a partial sample write it.
            for (int i = 0; i < readers.size(); i++) {
                // Every stream reader gets the empty unit start here, whereas Media3 gives it only
                // to PES readers that say they can take a synthesized one.
                Object reader = readers.valueAt(i);
                if (reader instanceof StreamHandler2) {
                    ((StreamHandler2) reader).onEvent(FLAG_PAYLOAD_UNIT_START, new ByteBuffer3());
                }
            }
            return -1;
        }
        int start = bufferStart;
        int end = start + PACKET_SIZE;
        bufferStart = end;
        int header = (buffer[start + 1] & 0xFF) << 16 | (buffer[start + 2] & 0xFF) << 8 | (buffer[start + 3] & 0xFF);
        // transport_error_indicator: the packet is damaged.
        if ((header & 0x800000) != 0) {
            return 0;
        }
        boolean unitStart = (header & 0x400000) != 0;
        int pid = (header >> 8) & 0x1FFF;
        boolean hasAdaptation = (header & 0x20) != 0;
        boolean hasPayload = (header & 0x10) != 0;
        Object reader = hasPayload ? readers.get(pid) : null;
        if (reader == null) {
            return 0;
        }
        // Continuity counters are checked in every mode, whereas Media3 skips this check in HLS
        // mode.
        int counter = header & 0xF;
        int previous = continuityCounters.get(pid, counter - 1);
        continuityCounters.put(pid, counter);
        boolean discontinuity = false;
        if (previous == counter) {
            // A repeated packet carries the same payload again.
            return 0;
        } else if (counter != ((previous + 1) & 0xF)) {
            discontinuity = true;
        }
        int payloadStart = start + 4;
        int packetFlags = unitStart ? FLAG_PAYLOAD_UNIT_START : 0;
        if (hasAdaptation) {
            int adaptationLength = buffer[payloadStart] & 0xFF;
            if (adaptationLength > 0 && (buffer[payloadStart + 1] & 0x40) != 0) {
                packetFlags |= FLAG_RANDOM_ACCESS;
            }
            if (adaptationLength > 0 && (buffer[payloadStart + 1] & 0x80) != 0) {
                discontinuity = true;
            }
            payloadStart += adaptationLength + 1;
        }
        if (payloadStart >= end) {
            return 0;
        }
        if (reader instanceof StreamHandler2) {
            StreamHandler2 handler = (StreamHandler2) reader;
            if (discontinuity) {
                handler.onClose();
            }
            payloadView.reset(end, buffer);
            payloadView.setPosition(payloadStart);
            handler.onEvent(packetFlags, payloadView);
        } else {
            PsiSectionReader sectionReader = (PsiSectionReader) reader;
            if (discontinuity) {
                sectionReader.c();
            }
            sectionView.reset(end, buffer);
            sectionView.setPosition(payloadStart);
            sectionReader.a(packetFlags, sectionView);
        }
        return 0;
    }

    /** Fills the buffer until it holds a whole packet from a sync byte on; false at the end of the input. */
    public boolean fillWithOnePacket(ExtractorInput input) {
        while (true) {
            // Skips any number of bytes to the next sync byte and never fails, whereas Media3
            // throws a ParserException when no sync byte turns up within five packets.
            while (bufferStart < bufferEnd && buffer[bufferStart] != 0x47) {
                bufferStart++;
            }
            if (bufferEnd - bufferStart >= PACKET_SIZE) {
                return true;
            }
            int left = bufferEnd - bufferStart;
            System.arraycopy(buffer, bufferStart, buffer, 0, left);
            bufferStart = 0;
            bufferEnd = left;
            int read = input.read(buffer, bufferEnd, buffer.length - bufferEnd);
            if (read == -1) {
                return false;
            }
            bufferEnd += read;
        }
    }

    @Override
    public void release() {
    }

    /** The program association table: the program map PID of each program. */
    public final class PatReader implements vx5 {
        @Override
        public void e(wr6 timestampAdjuster, u52 output, m07 idGenerator) {
        }

        @Override
        public void d(ym4 section) {
            // Only the table id is checked, whereas Media3 also drops a section whose
            // section_syntax_indicator is 0.
            if (section.readUnsignedByte() != 0) {
                return;
            }
            // section_length, transport_stream_id, version, section_number, last_section_number
            section.skipBytes(7);
            int programs = section.bytesLeft() / 4;
            for (int i = 0; i < programs; i++) {
                int programNumber = section.readUnsignedShort();
                int pid = section.readUnsignedShort() & 0x1FFF;
                // Program 0 names the network information table.
                if (programNumber != 0 && readers.get(pid) == null) {
                    readers.put(pid, newSectionReader(new PmtReader(pid)));
                    remainingPmts++;
                }
            }
            if (mode != MODE_HLS) {
                readers.remove(0);
            }
        }
    }

    /** A program map table: the type, PID and descriptors of each elementary stream of a program. */
    public final class PmtReader implements vx5 {
        public final int pid;

        public PmtReader(int pid) {
            this.pid = pid;
        }

        @Override
        public void e(wr6 timestampAdjuster, u52 output, m07 idGenerator) {
        }

        @Override
        public void d(ym4 section) {
            if (section.readUnsignedByte() != 2) {
                return;
            }
            section.skipBytes(2);
            int programNumber = section.readUnsignedShort();
            // version, section_number, last_section_number, PCR_PID
            section.skipBytes(5);
            int programInfoLength = section.readUnsignedShort() & 0xFFF;
            section.skipBytes(programInfoLength);
            // The readers are all made before any is initialised, as Media3 does: a stream's reader may depend on a later
            // stream of the same program (a Dolby Vision base layer on its enhancement layer).
            SparseArray created = new SparseArray();
            // The descriptors give only the language here, whereas Media3 also takes the type of a
            // private-data stream (0x05, 0x06) from its descriptors and, in HLS mode, adds an ID3
            // reader and keys tracks by stream type.
            while (section.bytesLeft() >= 5) {
                int streamType = section.readUnsignedByte();
                int elementaryPid = section.readUnsignedShort() & 0x1FFF;
                int esInfoLength = section.readUnsignedShort() & 0xFFF;
                esInfoLength = Math.min(esInfoLength, section.bytesLeft());
                byte[] descriptors = new byte[esInfoLength];
                section.readBytes(descriptors, 0, esInfoLength);
                if (trackPids.get(elementaryPid)) {
                    continue;
                }
                ViewStateKey esInfo = new ViewStateKey(streamType, language(descriptors), Collections.emptyList(), descriptors);
                StreamHandler2 reader = payloadReaderFactory.createViewState(streamType, esInfo);
                if (reader != null) {
                    created.put(elementaryPid, reader);
                }
            }
            for (int i = 0; i < created.size(); i++) {
                int elementaryPid = created.keyAt(i);
                StreamHandler2 reader = (StreamHandler2) created.valueAt(i);
                // One adjuster serves every program, whereas Media3 in multi-PMT mode gives each
                // further program its own.
                reader.onRequest(timestampAdjuster, output, new Header(mode == MODE_HLS ? programNumber : Integer.MIN_VALUE, elementaryPid, 8192));
                readers.put(elementaryPid, reader);
                trackPids.put(elementaryPid, true);
            }
            // In HLS mode this returns without ending the tracks, whereas Media3 ends them on the
            // first program map table.
            if (mode == MODE_HLS) {
                return;
            }
            readers.remove(pid);
            remainingPmts = mode == MODE_SINGLE_PMT ? 0 : remainingPmts - 1;
            if (remainingPmts <= 0 && !tracksEnded) {
                output.endTracks();
                tracksEnded = true;
            }
        }

        /** The language of an ISO 639 language descriptor (tag 10), or null. */
        public String language(byte[] descriptors) {
            int offset = 0;
            while (offset + 2 <= descriptors.length) {
                int tag = descriptors[offset] & 0xFF;
                int length = descriptors[offset + 1] & 0xFF;
                if (tag == 10 && length >= 3 && offset + 5 <= descriptors.length) {
                    return new String(descriptors, offset + 2, 3, java.nio.charset.StandardCharsets.ISO_8859_1).trim();
                }
                offset += 2 + length;
            }
            return null;
        }
    }
}
