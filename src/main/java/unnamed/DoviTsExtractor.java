/*
 * Reads transport streams whose packets are 192 bytes, a 4-byte prefix plus a standard 188-byte
 * packet, by wrapping each input in PacketExtractorInput and delegating parsing to
 * TsStreamExtractor. Positions are translated between the two packet sizes both when a seek
 * arrives and when the inner reader asks for one. Track readers come from a factory combining
 * lookups in the enhancementLayers map with an optional DoviEnhancementLayer reader. The
 * DolbyVisionTrackOutput entries in payloadReaders are reset on every seek and drained when input
 * ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class DoviTsExtractor implements Extractor {

    public final TsStreamExtractor tsReader;
    public final ArrayList payloadReaders;
    public final Map enhancementLayers;
    public final DoviEnhancementLayer enhancementReader;

    public DoviTsExtractor(ExtractorOutputSink extractorOutput, boolean invertEnhancement3d, Map enhancementLayers, DolbyVisionProfileResolver doviDescriptor, String trackLanguage, TimeHolder trimmingEncryptionParams) {
        extractorOutput.getClass();
        enhancementLayers.getClass();
        trackLanguage.getClass();

        this.enhancementLayers = enhancementLayers;
        // Without a Dolby Vision descriptor there is no enhancement reader, and the factory below
        // receives a null reference in its place.
        this.enhancementReader = doviDescriptor != null ? new DoviEnhancementLayer(doviDescriptor, trackLanguage) : null;
        this.payloadReaders = new ArrayList();

        MethodReference1 enhancementReference = this.enhancementReader != null
                ? new MethodReference1(1, this.enhancementReader, DoviEnhancementLayer.class, "enhancementLayerReader",
                "enhancementLayerReader(Lcom/renvorio/capyplayer/player/media3ext/ts/DoviStreamDescriptor;)Landroidx/media3/extractor/ts/TsPayloadReader;",
                0, 0, 20) : null;
        MethodReference1 lookupReference = new MethodReference1(1, enhancementLayers, Map.class, "get", "get(Ljava/lang/Object;)Ljava/lang/Object;", 0, 0, 21);
        TrackReaderFactory readerFactory = new TrackReaderFactory(enhancementReference, lookupReference);
        // Passes 0 rather than 1 as the second argument when invertEnhancement3d is true.
        this.tsReader = new TsStreamExtractor(1, !invertEnhancement3d ? 1 : 0, extractorOutput, trimmingEncryptionParams, readerFactory);
    }

    @Override
    public void init(ExtractorOutputHost output) {
        output.getClass();
        ExtractorOutputWrapper wrapper = new ExtractorOutputWrapper(output, this, 3);
        this.tsReader.init(wrapper);
    }

    @Override
    public void seek(long position, long timeUs) {
        // Drops samples buffered before the seek so they are not emitted after it.
        for (Object element : this.payloadReaders) {
            DolbyVisionTrackOutput trackOutput = (DolbyVisionTrackOutput) element;
            trackOutput.pendingSamples.clear();
            trackOutput.bufferPosition = 0;
        }

        // Maps a position in 192-byte packets to the matching position in 188-byte packets.
        long packetIndex = position / (long) 192;
        // E.g. position 400 is packet 2 at offset 16; minus the 4-byte prefix that leaves 12, so
        // the inner position is 2*188+12=388, and offsets inside the prefix clamp to 0.
        long packetOffset = position % (long) 192;
        long payloadOffset = Math.max(0L, packetOffset - (long) 4);
        this.tsReader.seek(packetIndex * (long) 188 + payloadOffset, timeUs);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder output) throws ParserException {
        input.getClass();
        output.getClass();
        int result = this.tsReader.read(new PacketExtractorInput(input), output);
        // -1 means end of input, so each track output drains whatever samples it still holds.
        if (result == -1) {
            for (Object element : this.payloadReaders) {
                DolbyVisionTrackOutput trackOutput = (DolbyVisionTrackOutput) element;
                trackOutput.drainPending(true);
            }
        } else if (result == 1) {
            // Maps a seek position in 188-byte packets back to 192-byte packets.
            long position = output.position;
            long packetSize = 188;
            long offset = position % packetSize;
            long mapped;
            // E.g. 376 maps to 384 and 388 maps to 2*192+4+12=400, the inverse of the mapping used
            // in seek.
            if (offset == 0L) {
                mapped = 192 * (position / packetSize);
            } else {
                mapped = 192 * (position / packetSize) + 4 + offset;
            }

            output.position = mapped;
        }

        return result;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        byte[] buffer = new byte[960];
        // Needs five whole packets; input shorter than 960 bytes fails the peek and is rejected.
        if (input.peekFully(buffer, 0, 960, true)) {
            // Each 192-byte packet has a 4-byte header before the TS sync byte.
            for (int i = 0; i < 5; i++) {
                // 71 is 0x47, the MPEG-TS sync byte.
                if (buffer[i * 192 + 4] != 71) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        this.tsReader.getClass();
    }

}
