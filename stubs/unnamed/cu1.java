// Stands in for Media3's DtsReader: DTS audio of a program stream, its format read from the core frame header, one sample per PES packet.
package unnamed;

import java.util.Arrays;

/**
 * Reads the DTS format only from the big-endian 16-bit core sync word (7F FE 80 01) and writes
 * each whole chunk as one sample, unlike Media3's DtsReader, which also finds little-endian and
 * 14-bit sync words and writes one sample per DTS frame.
 */
public final class cu1 extends BufferedSampleSink {
    static final int[] RATES = {0, 8000, 16000, 32000, 0, 0, 11025, 22050, 44100, 0, 0, 12000, 24000, 48000, 0, 0};
    static final int[] CHANNELS = {1, 2, 2, 2, 2, 3, 3, 4, 4, 5, 6, 6, 6, 7, 8, 8};
    public final int roleFlags;
    public final int maxHeaderSize;
    public final String language;
    public final String containerMimeType;
    public boolean formatSent;

    public cu1(int roleFlags, int maxHeaderSize, String language, String containerMimeType) {
        super(1);
        this.roleFlags = roleFlags;
        this.maxHeaderSize = maxHeaderSize;
        this.language = language;
        this.containerMimeType = containerMimeType;
    }

    @Override
    public void writeChunk(long timeUs, byte[] data, int limit) {
        if (!formatSent) {
            for (int i = 0; i + 11 < limit && i < maxHeaderSize; i++) {
                // The core sync word 7F FE 80 01.
                if (data[i] != 0x7F || data[i + 1] != (byte) 0xFE || data[i + 2] != (byte) 0x80 || data[i + 3] != 1) {
                    continue;
                }
                long bits = 0;
                for (int k = 4; k < 12; k++) {
                    bits = (bits << 8) | (data[i + k] & 0xFF);
                }
                // After the sync word: FTYPE 1, SHORT 5, CPF 1, NBLKS 7, FSIZE 14, AMODE 6, SFREQ 4, RATE 5, 5 flags, EXT 4, ASPF 1, LFF 2
                int amode = (int) (bits >>> 30) & 0x3F;
                int sfreq = (int) (bits >>> 26) & 0x0F;
                int lff = (int) (bits >>> 9) & 3;
                FormatBuilder builder = new FormatBuilder();
                builder.id = id;
                builder.containerMimeType = containerMimeType;
                builder.sampleMimeType = "audio/vnd.dts";
                builder.channelCount = (amode < CHANNELS.length ? CHANNELS[amode] : 2) + (lff != 0 ? 1 : 0);
                builder.sampleRate = RATES[sfreq] != 0 ? RATES[sfreq] : 48000;
                builder.language = language;
                builder.roleFlags = roleFlags;
                getOutput().format(new AudioFormat(builder));
                formatSent = true;
                break;
            }
        }
        if (formatSent && timeUs != -9223372036854775807L) {
            getOutput().sampleData(new BitReader(limit, Arrays.copyOf(data, limit)), limit, 0);
            getOutput().sampleMetadata(timeUs, 1, limit, 0, null);
        }
    }
}
