// Stands in for Media3's MpegAudioReader: MPEG audio of a program stream, its format read from the first frame header, one sample per PES packet.
package unnamed;

import java.util.Arrays;

public final class z54 extends BufferedSampleSink {
    static final int[] RATES = {44100, 48000, 32000};
    public final String language;
    public final int roleFlags;
    public final String containerMimeType;
    public boolean formatSent;

    public z54(String language, int roleFlags, String containerMimeType) {
        super(1);
        this.language = language;
        this.roleFlags = roleFlags;
        this.containerMimeType = containerMimeType;
    }

    @Override
    public void writeChunk(long timeUs, byte[] data, int limit) {
        if (!formatSent) {
            // Unlike Media3's reader, this stub misses a header split across two chunks and does
            // not check the bitrate index.
            for (int i = 0; i + 3 < limit; i++) {
                if ((data[i] & 0xFF) != 0xFF || (data[i + 1] & 0xE0) != 0xE0) {
                    continue;
                }
                int version = (data[i + 1] >> 3) & 3;
                int layer = (data[i + 1] >> 1) & 3;
                int rateIndex = (data[i + 2] >> 2) & 3;
                if (version == 1 || layer == 0 || rateIndex == 3) {
                    continue;
                }
                // Version 3 is MPEG-1, 2 MPEG-2 (half rate), 0 MPEG-2.5 (quarter rate).
                int sampleRate = RATES[rateIndex] / (version == 3 ? 1 : version == 2 ? 2 : 4);
                FormatBuilder builder = new FormatBuilder();
                builder.id = id;
                builder.containerMimeType = containerMimeType;
                builder.sampleMimeType = layer == 1 ? "audio/mpeg" : layer == 2 ? "audio/mpeg-L2" : "audio/mpeg-L1";
                builder.channelCount = ((data[i + 3] >> 6) & 3) == 3 ? 1 : 2;
                builder.sampleRate = sampleRate;
                builder.language = language;
                builder.roleFlags = roleFlags;
                getOutput().format(new AudioFormat(builder));
                formatSent = true;
                break;
            }
        }
        if (formatSent && timeUs != -9223372036854775807L) {
            // Unlike Media3, which writes one sample per audio frame, this stub writes each timed
            // chunk whole as a single sample.
            getOutput().sampleData(new BitReader(limit, Arrays.copyOf(data, limit)), limit, 0);
            getOutput().sampleMetadata(timeUs, 1, limit, 0, null);
        }
    }
}
