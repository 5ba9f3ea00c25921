package unnamed;

import java.util.Arrays;

/**
 * The presentation graphics (PGS) subtitles of a Blu-ray title (stream type 144): each PES packet's segments become one
 * sample of an "application/pgs" track, which the subtitle decoder reads.
 */
public final class PgsSubtitleReader extends BufferedSampleSink {
    public final String language;
    public boolean formatSent;

    public PgsSubtitleReader(String language) {
        super(3);
        this.language = language;
    }

    @Override
    public void writeChunk(long timeUs, byte[] data, int limit) {
        if (!formatSent) {
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.containerMimeType = "video/mp2t";
            builder.sampleMimeType = "application/pgs";
            builder.language = language;
            getOutput().format(new AudioFormat(builder));
            formatSent = true;
        }
        if (timeUs == -9223372036854775807L || limit == 0) {
            return;
        }
        getOutput().sampleData(new BitReader(limit, Arrays.copyOf(data, limit)), limit, 0);
        getOutput().sampleMetadata(timeUs, 1, limit, 0, null);
    }
}
