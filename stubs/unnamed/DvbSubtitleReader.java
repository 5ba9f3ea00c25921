// Stands in for Media3's DVD subpicture (VobSub) reader: reassembles the subpicture units of one private-stream-1 substream into application/vobsub samples, with the idx text (size and palette) as the format's initialization data.
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class DvbSubtitleReader implements ElementaryStreamReader {
    public final String language;
    public final byte[] idx;
    public TrackOutput output;
    public byte[] unit = new byte[0];
    public int unitSize;
    public int unitLength;
    public long unitTimeUs = -9223372036854775807L;

    public DvbSubtitleReader(String language, byte[] idx) {
        this.language = language;
        this.idx = idx;
    }

    @Override
    public void seek() {
        unitSize = 0;
        unitLength = 0;
        unitTimeUs = -9223372036854775807L;
    }

    @Override
    public void createTracks(ExtractorOutputHost host, int trackId) {
        output = host.track(trackId, 3);
        FormatBuilder builder = new FormatBuilder();
        builder.id = String.valueOf(trackId);
        builder.containerMimeType = "video/mp2p";
        builder.sampleMimeType = "application/vobsub";
        builder.language = language;
        builder.initializationData = Collections.singletonList(idx);
        output.format(new AudioFormat(builder));
    }

    /** data[offset, end) is a piece of a subpicture unit; a unit's first two bytes give its size. */
    @Override
    public void consume(long timeUs, byte[] data, int offset, int end) {
        int length = end - offset;
        if (unitSize == 0) {
            if (length < 2) {
                return;
            }
            unitLength = ((data[offset] & 0xFF) << 8) | (data[offset + 1] & 0xFF);
            unitTimeUs = timeUs;
        }
        if (unit.length < unitSize + length) {
            unit = Arrays.copyOf(unit, Math.max(unitSize + length, unit.length * 2));
        }
        System.arraycopy(data, offset, unit, unitSize, length);
        unitSize += length;
        if (unitLength > 0 && unitSize >= unitLength) {
            if (unitTimeUs != -9223372036854775807L) {
                output.sampleData(new BitReader(unitLength, Arrays.copyOf(unit, unitLength)), unitLength, 0);
                output.sampleMetadata(unitTimeUs, 1, unitLength, 0, null);
            }
            unitSize = 0;
            unitLength = 0;
        }
    }
}
