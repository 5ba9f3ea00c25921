/*
 * Demultiplexes DVD program-stream data, one 2048-byte sector per read call, into per-stream
 * readers. init registers a video reader under key 224, an audio reader for each known audio
 * stream keyed by firstIndex, and a subtitle reader for each subtitle stream keyed by index. read
 * checks the pack header and walks the sector's PES packets. From navigation packets (stream 191)
 * and the cell list it derives ptsBase, then converts PES timestamps to microseconds and routes
 * each payload to the matching reader; PCM audio is reordered here and written straight to its
 * track output. seek clears ptsBase and resets the readers, so payloads are dropped until a sector
 * again supplies both navigation values.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class PsExtractor implements Extractor {

    public final DvdTitleInfo tsInfo;
    public final ExtractorOutputSink extractorOutput;
    public final byte[] buffer;
    /**
     * read looks up private-stream payloads by their substream byte and other audio by stream id,
     * so the audio keys must equal those values for data to arrive.
     */
    public final SparseArray readers;
    /**
     * pts and scr hold the navigation values found in the current sector; -1 means not seen, and
     * both are reset at every pack header.
     */
    public long pts;
    public long scr;
    /**
     * Offset in 90 kHz ticks added to every PES timestamp; while it is null, all payloads are
     * dropped.
     */
    public Long ptsBase;

    public PsExtractor(DvdTitleInfo streamInfo, ExtractorOutputSink extractorOutput) {
        super();
        this.tsInfo = streamInfo;
        this.extractorOutput = extractorOutput;
        // Holds one sector; read fills all 2048 bytes before parsing.
        this.buffer = new byte[2048];
        this.readers = new SparseArray();
        this.pts = -1L;
        this.scr = -1L;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        // Accepts any input without inspecting it.
        return true;
    }

    @Override
    public void init(ExtractorOutputHost output) throws IOException {
        gi6 trackBundle = new gi6(output, this.extractorOutput);

        // initialize video stream
        TrackSampleWriter videoTrackWriter = new TrackSampleWriter(new nl2(null, "video/mp2p"));
        // Track ids are 224 for video, firstIndex + 256 for audio and index + 512 for subtitles,
        // which keeps the groups apart while indices stay below 256.
        videoTrackWriter.init(trackBundle, 224);
        this.readers.put(224, videoTrackWriter);

        // Walks tsInfo.audioStreams and builds one reader per stream.
        Iterator videoIterator = this.tsInfo.audioStreams.iterator();

        while (videoIterator.hasNext()) {
            IndexedLabel videoStream = (IndexedLabel) videoIterator.next();
            ElementaryStreamReader trackWriter = null;
            // secondIndex selects the reader kind; any value other than 0, 2, 3, 4 or 6 leaves
            // trackWriter null, and the stream is skipped.
            switch (videoStream.secondIndex) {
                case 0:
                    trackWriter = new TrackSampleWriter(new AudioFrameReader(0, 0, videoStream.label, "video/mp2p"));
                    break;
                case 2:
                case 3:
                    trackWriter = new TrackSampleWriter(new z54(videoStream.label, 0, "video/mp2p"));
                    break;
                case 4:
                    trackWriter = new Mp2pTrackWriter(videoStream.label);
                    break;
                case 6:
                    trackWriter = new TrackSampleWriter(new cu1(0, 4096, videoStream.label, "video/mp2p"));
                    break;
            }
            // A key that already has a reader is skipped, so the first of duplicate entries wins;
            // a firstIndex of 224 would meet the video reader.
            if (trackWriter != null && this.readers.get(videoStream.firstIndex) == null) {
                trackWriter.init(trackBundle, videoStream.firstIndex + 256);
                this.readers.put(videoStream.firstIndex, trackWriter);
            }
        }

        // Text handed to every subtitle reader: frame size 720x576 when isPal, otherwise 720x480,
        // then the palette formatted by gm.f1 with ", " separators.
        int videoHeight = this.tsInfo.isPal ? 576 : 480;
        StringBuilder videoInfo = new StringBuilder();
        videoInfo.append("size: 720x").append(videoHeight).append('\n');
        videoInfo.append("palette: ");
        videoInfo.append(gm.f1(this.tsInfo.palette, ", ", new ValueMapper2(10), 30));
        videoInfo.append('\n');
        String videoInfoString = videoInfo.toString();
        byte[] videoBytes = videoInfoString.getBytes(ph0.d);
        Iterator subtitleIterator = this.tsInfo.subtitleStreams.iterator();

        while (subtitleIterator.hasNext()) {
            IndexedLabel2 subtitleStream = (IndexedLabel2) subtitleIterator.next();
            // As with audio, an index that already has a reader is skipped.
            if (this.readers.get(subtitleStream.index) == null) {
                DvbSubtitleReader subsReader = new DvbSubtitleReader(subtitleStream.label, videoBytes);
                subsReader.init(trackBundle, subtitleStream.index + 512);
                this.readers.put(subtitleStream.index, subsReader);
            }
        }
        trackBundle.a();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        try {
            int pesIndex = 0;

            ArrayList streams = this.tsInfo.cells;
            // A false result means the input has ended, which the else branch handles by flushing.
            if (input.readFully(this.buffer, 0, 2048, true)) {
                // Offset of the sector just read, used to find the cell it belongs to.
                long packHeaderIndex = input.getPosition() - 2048L;
                int headerMinLength = 0;
                // Binary search for the first cell whose end offset is greater than the sector
                // offset (the cell holding the sector), or the last cell if none is. Example: ends
                // {4096, 8192, 12288} and offset 4096 give index 1.
                int index = streams.size() - 1;
                while (headerMinLength < index) {
                    int mid = (headerMinLength + index) >>> 1;
                    if (packHeaderIndex < ((DvdCell) streams.get(mid)).endOffset) {
                        index = mid;
                    } else {
                        headerMinLength = mid + 1;
                    }
                }
                // The sector must start with the pack start code 00 00 01 BA; otherwise nothing is
                // parsed and 0 is returned.
                if ((this.buffer[0] & 255) == 0 && (this.buffer[1] & 255) == 0 && (this.buffer[2] & 255) == 1 && (this.buffer[3] & 255) == 186) {
                    byte packFlags = this.buffer[4];
                    int pesStartIndex = 12;
                    // Top bits 01 mark an MPEG-2 pack header of 14 bytes plus the stuffing length
                    // in the low 3 bits of byte 13; otherwise the 12-byte MPEG-1 form is assumed.
                    // Example: byte 13 = 0xF8 gives no stuffing and a PES start of 14.
                    if ((packFlags & 192) == 64) {
                        pesStartIndex = ((this.buffer[13] & 7) + 14);
                    }
                    // Both navigation values must appear within this one sector for ptsBase to be
                    // set.
                    this.pts = -1L;
                    this.scr = -1L;
                    // Each pass handles one PES packet: 6 header bytes (start prefix, stream id,
                    // 16-bit length) followed by pesLength bytes, with the next packet starting at
                    // pesEndIndex.
                    while (true) {
                        int pesHeaderEndIndex = pesStartIndex + 6;
                        // Stops once another header would not fit in the sector.
                        if (pesHeaderEndIndex > 2048) {
                            return 0;
                        }
                        // A missing 00 00 01 prefix ends parsing of this sector.
                        if ((this.buffer[pesStartIndex] & 255) != 0 || (this.buffer[pesStartIndex + 1] & 255) != 0 || (this.buffer[pesStartIndex + 2] & 255) != 1) {
                            break;
                        }
                        int streamId = this.buffer[pesStartIndex + 3] & 255;
                        int pesLength = readUnsignedShort(pesStartIndex + 4);
                        int pesEndIndex = pesHeaderEndIndex + pesLength;
                        // The payload is clamped to the sector, so a packet that runs past it is
                        // cut short and the loop ends on the next pass.
                        int pesDataEndIndex = Math.min(pesEndIndex, 2048);
                        // The byte after the header selects type 0, which supplies pts, or type 1,
                        // which supplies a time code for scr.
                        if (streamId == 191) {
                            int length = pesDataEndIndex - pesHeaderEndIndex;
                            if (length >= 1) {
                                int packetType = this.buffer[pesHeaderEndIndex] & 255;
                                if (packetType != 0) {
                                    // Type 1 needs 33 payload bytes. Bytes 35 to 38 from the
                                    // packet start hold hours, minutes, seconds and frames in BCD,
                                    // and the top two bits of the last byte give the frame rate.
                                    if (packetType == 1 && length >= 33) {
                                        int hours = bcdToInt(this.buffer[pesStartIndex + 35] & 255);
                                        int minutes = bcdToInt(this.buffer[pesStartIndex + 36] & 255);
                                        int seconds = bcdToInt(this.buffer[pesStartIndex + 37] & 255);
                                        // The mask of 63 drops the two rate bits.
                                        int frames = bcdToInt(this.buffer[pesStartIndex + 38] & 63);
                                        int fpsFlags = (this.buffer[pesStartIndex + 38] & 255) >>> 6 & 3;
                                        long framesUs;
                                        if (fpsFlags != 1) {
                                            if (fpsFlags != 3) {
                                                framesUs = 0L;
                                            } else {
                                                // 29.97 fps
                                                framesUs = 3003L;
                                            }
                                        } else {
                                            // 25 fps
                                            framesUs = 3600L;
                                        }
                                        long timeSeconds = (hours * 3600L) + (minutes * 60L) + seconds;
                                        // Converts the time code to 90 kHz ticks, using 90000/25 =
                                        // 3600 ticks or about 90000/29.97 = 3003 ticks per frame;
                                        // other rate flags count frames as 0. Example: 01:02:03
                                        // plus 10 frames at 25 fps gives 3723 * 90000 + 10 * 3600
                                        // = 335106000.
                                        this.scr = (timeSeconds * 90000L) + (frames * framesUs);
                                    }
                                } else if (length >= 17) {
                                    // Type 0 needs 17 payload bytes; pts is a big-endian 32-bit
                                    // value in bytes 19 to 22 from the packet start.
                                    long ptsHigh = readUnsignedShort(pesStartIndex + 19);
                                    long ptsLow = readUnsignedShort(pesStartIndex + 21);
                                    this.pts = (ptsHigh << 16) | ptsLow;
                                }

                                // Checked after either packet type, so whichever of the two
                                // arrives second sets ptsBase.
                                if (this.pts >= 0L && this.scr >= 0L) {
                                    long offset = ((DvdCell) streams.get(headerMinLength)).startPts;
                                    // headerMinLength is the cell index found by the search.
                                    // Example: startPts 0, scr 900000 and pts 1000000 give ptsBase
                                    // -100000.
                                    this.ptsBase = (offset + this.scr) - this.pts;
                                }
                            }
                        } else if (streamId != 189 && (192 > streamId || streamId >= 224) && (224 > streamId || streamId >= 240)) {
                            // not an audio/video/subs stream
                        } else if (pesDataEndIndex - pesHeaderEndIndex < 3) {
                            // too small
                        } else if ((this.buffer[pesHeaderEndIndex] & 192) != 128) {
                            // magic check failed
                        } else if ((this.buffer[pesHeaderEndIndex] >>> 4 & 3) != 0) {
                            // Nonzero scrambling bits in the first header byte mean an encrypted
                            // payload, and parsing stops with a ParserException.
                            throw ParserException.a("Encrypted DVD (CSS) is not supported", null);
                        } else if (this.ptsBase != null) {
                            int pesPackStartIndex = pesStartIndex + 8;
                            // fields is the top two bits of the flags byte; bit value 2 signals
                            // that a PTS is present.
                            int fields = this.buffer[pesPackStartIndex - 1] >>> 6;
                            // The payload starts after the 9 fixed header bytes plus the
                            // header-data length stored in byte 8.
                            int pesDataStartIndex = (pesPackStartIndex + 1 + (this.buffer[pesPackStartIndex] & 255));
                            // An empty or negative payload range is skipped.
                            if (pesDataStartIndex < pesDataEndIndex) {
                                long pts;
                                if ((fields & 2) != 0) {
                                    // Assembles the 33-bit PTS from five bytes, dropping the
                                    // marker bit of bytes 9, 11 and 13.
                                    long ptsHigh = ((long) this.buffer[pesStartIndex + 9] >>> 1 & 7L) << 30;
                                    long ptsMid = (this.buffer[pesStartIndex + 10] & 255L) << 22;
                                    long ptsLow = (this.buffer[pesStartIndex + 11] & 255L);
                                    long ptsHigh2 = ((ptsHigh | ptsMid) | ((ptsLow >>> 1) << 15));
                                    ptsHigh2 |= ((this.buffer[pesStartIndex + 12] & 255L) << 7);
                                    ptsHigh2 |= ((this.buffer[pesStartIndex + 13] & 255L) >>> 1);
                                    // Adds ptsBase and converts 90 kHz ticks to microseconds by
                                    // multiplying by 100/9, so 90000 ticks become 1000000 µs.
                                    pts = (this.ptsBase + ptsHigh2) * 100L / 9L;
                                } else {
                                    // No PTS in the header; the PCM path below checks for this
                                    // value and substitutes a continuing time.
                                    pts = -9223372036854775807L;
                                }
                                if (streamId == 189) {
                                    // A private stream 1 payload starts with a substream byte,
                                    // which also serves as the reader key.
                                    pesIndex = this.buffer[pesDataStartIndex] & 255;
                                    ElementaryStreamReader pesReader = (ElementaryStreamReader) this.readers.get(pesIndex);
                                    if (pesReader != null) {
                                        // Substreams 32 to 63 skip only the substream byte.
                                        if (32 <= pesIndex && pesIndex < 64) {
                                            pesDataStartIndex++;
                                            pesReader.consume(pts, this.buffer, pesDataStartIndex, pesDataEndIndex);
                                        } else {
                                            // Substreams 160 to 167 are treated as PCM and need
                                            // more than 7 bytes: the substream byte plus a 6-byte
                                            // header before the samples.
                                            if (160 <= pesIndex && pesIndex < 168) {
                                                if ((pesDataEndIndex - pesDataStartIndex) <= 7) {
                                                    // too small
                                                } else {
                                                    Mp2pTrackWriter mp2pReader = null;
                                                    if (pesReader instanceof Mp2pTrackWriter) {
                                                        mp2pReader = (Mp2pTrackWriter) pesReader;
                                                    }
                                                    if (mp2pReader != null) {
                                                        // In byte 5 of the header, bits 7-6 give the depth
                                                        // (0 is 16, 2 is 24, others are skipped), bits 5-4
                                                        // the rate (1 is 96000, otherwise 48000) and bits
                                                        // 2-0 the channel count minus one. Example: 0x01
                                                        // gives 16-bit, 48000 Hz, 2 channels.
                                                        int config = this.buffer[pesDataStartIndex + 5];
                                                        int bitDepthFlags = config >>> 6 & 3;
                                                        int sampleRate = (config >>> 4 & 3) == 1 ? 96000 : 48000;
                                                        int channelCount = (config & 7) + 1;
                                                        int bitDepth = 0;
                                                        if (bitDepthFlags == 0) {
                                                            bitDepth = 16;
                                                        } else if (bitDepthFlags == 2) {
                                                            bitDepth = 24;
                                                        }
                                                        // other bit depths are skipped
                                                        if (bitDepth != 0 && (bitDepth != 24 || channelCount == 2)) {
                                                            AudioFormat format = mp2pReader.format;
                                                            // Reached only for 16-bit audio or 24-bit stereo.
                                                            // The format is sent again only when channel count,
                                                            // rate or encoding (2 for 16-bit, 21 otherwise)
                                                            // changed since the last one.
                                                            if (format == null || format.channelCount != channelCount || format.sampleRate != sampleRate || format.pcmEncoding != (bitDepth == 16 ? 2 : 21)) {
                                                                mp2pReader.sendFormat(channelCount, sampleRate, bitDepth);
                                                            }
                                                            // reorder the sample bytes before output
                                                            int pesAudioIndex = pesDataStartIndex + 7;
                                                            int pesAudioLength = pesDataEndIndex - pesAudioIndex;
                                                            int pesAudioLength2 = 0;
                                                            if (bitDepth == 16) {
                                                                // Rounds down to whole sample frames, then swaps
                                                                // each big-endian byte pair into little-endian
                                                                // order; 1001 bytes of stereo give 1001 / 4 * 2 * 2
                                                                // = 1000. sampleData grows when too small and is
                                                                // reused otherwise, so only its first
                                                                // pesAudioLength2 bytes are valid.
                                                                pesAudioLength2 = pesAudioLength / (channelCount * 2) * 2 * channelCount;
                                                                if (mp2pReader.sampleData.length < pesAudioLength2) {
                                                                    mp2pReader.sampleData = new byte[pesAudioLength2];
                                                                }
                                                                for (int sampleIndex = 0; sampleIndex < pesAudioLength2; sampleIndex += 2) {
                                                                    mp2pReader.sampleData[sampleIndex] = this.buffer[pesAudioIndex + sampleIndex + 1];
                                                                    mp2pReader.sampleData[sampleIndex + 1] = this.buffer[pesAudioIndex + sampleIndex];
                                                                }
                                                            } else {
                                                                // 24-bit stereo arrives in 12-byte groups of four
                                                                // samples: bytes 0 to 7 hold each sample's upper 16
                                                                // bits and bytes 8 to 11 its low byte, and each
                                                                // sample is rewritten as 3 little-endian bytes. 1000
                                                                // bytes give 83 groups, or 996 bytes.
                                                                int audioFrame = pesAudioLength / 12;
                                                                pesAudioLength2 = audioFrame * 12;
                                                                if (mp2pReader.sampleData.length < pesAudioLength2) {
                                                                    mp2pReader.sampleData = new byte[pesAudioLength2];
                                                                }
                                                                for (int frameOffset = 0; frameOffset < audioFrame; frameOffset += 1) {
                                                                    int frameStart = pesAudioIndex + frameOffset * 12;
                                                                    for (int depthIndex = 0; depthIndex < 4; depthIndex++) {
                                                                        mp2pReader.sampleData[depthIndex * 3 + frameOffset * 12] = this.buffer[frameStart + 8 + depthIndex];
                                                                        // endianness conversion
                                                                        mp2pReader.sampleData[depthIndex * 3 + frameOffset * 12 + 1] = this.buffer[frameStart + depthIndex * 2 + 1];
                                                                        mp2pReader.sampleData[depthIndex * 3 + frameOffset * 12 + 2] = this.buffer[frameStart + depthIndex * 2];
                                                                    }
                                                                }
                                                            }
                                                            if (pesAudioLength2 > 0) {
                                                                // A packet without a PTS continues from the time
                                                                // reached by this reader's previous output.
                                                                if (pts == -9223372036854775807L) {
                                                                    pts = mp2pReader.timeUs;
                                                                }
                                                                TrackOutput trackOutput = mp2pReader.output;
                                                                if (trackOutput != null) {
                                                                    CommonUtilsKt.sendSampleBuffer(trackOutput, mp2pReader.sampleData, 0, pesAudioLength2, pts, 1);
                                                                    if (pts != -9223372036854775807L) {
                                                                        // Advances the expected time by the duration of the
                                                                        // bytes sent: 1920 bytes of 16-bit stereo at 48000
                                                                        // Hz are 480 frames, or 10000 µs.
                                                                        mp2pReader.timeUs = pts + ((pesAudioLength2 / (channelCount * bitDepth / 8)) * 1000000L) / sampleRate;
                                                                    }
                                                                } else {
                                                                    z33.U("output");
                                                                    throw null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else if ((pesDataEndIndex - pesDataStartIndex) > 4) {
                                                // Other substreams skip a 4-byte header and need
                                                // more than 4 bytes.
                                                pesDataStartIndex += 4;
                                                pesReader.consume(pts, this.buffer, pesDataStartIndex, pesDataEndIndex);
                                            }
                                        }
                                    }
                                } else if (224 <= streamId && streamId < 240) {
                                    // All video ids from 224 to 239 go to the single reader
                                    // registered under 224.
                                    ElementaryStreamReader videoReader = (ElementaryStreamReader) this.readers.get(224);
                                    if (videoReader != null) {
                                        videoReader.consume(pts, this.buffer, pesDataStartIndex, pesDataEndIndex);
                                    }
                                } else {
                                    // Only ids 192 to 223 reach this branch, and the stream id
                                    // itself is the key.
                                    ElementaryStreamReader pesReader = (ElementaryStreamReader) this.readers.get(streamId);
                                    if (pesReader != null) {
                                        pesReader.consume(pts, this.buffer, pesDataStartIndex, pesDataEndIndex);
                                    }
                                }
                            }
                        }
                        // Moves to the next packet; the loop returns 0 once headers stop fitting
                        // in the sector.
                        pesStartIndex = pesEndIndex;
                    }
                }
                return 0;
            } else {
                // At end of input every reader is flushed, and then -1 signals the end.
                int size = this.readers.size();
                while (pesIndex < size) {
                    ((ElementaryStreamReader) this.readers.valueAt(pesIndex)).flush();
                    pesIndex += 1;
                }
                return -1;
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked IOException from readFully and the
            // ParserException, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads 16 bits big-endian, so bytes 0x07 0xEC give 2028.
     */
    public final int readUnsignedShort(int index) {
        byte[] data = this.buffer;
        return (data[index + 1] & 255) | ((data[index] & 255) << 8);
    }

    /**
     * Decodes two BCD digits, so 0x59 gives 59.
     */
    public static final int bcdToInt(int bcd) {
        return (bcd & 15) + (((bcd >>> 4) & 15) * 10);
    }

    @Override
    public void seek(long position, long timeUs) {
        // With ptsBase cleared, payloads are dropped until a later sector's navigation packets set
        // it again.
        this.ptsBase = null;
        int size = this.readers.size();
        // Every reader is reset so that no partial data spans the seek.
        for (int i = 0; i < size; i++) {
            ((ElementaryStreamReader) this.readers.valueAt(i)).reset();
        }
    }

    @Override
    public void release() {}

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
