// Stands in for Media3's H264Reader and H265Reader as a Blu-ray transport stream needs them: one access unit per PES
// packet (as Blu-ray video is muxed), a key frame where the unit holds an IDR (H.264) or IRAP (H.265) NAL unit; the format
// is the codec's MIME type without the parameter-set parsing (no size or frame rate read).
package unnamed;

import java.util.Arrays;

public class NalUnitReader extends BufferedSampleSink {
    public final String sampleMimeType;
    public final String containerMimeType;
    public boolean formatSent;
    public boolean seenKeyFrame;
    public long lastTimeUs = -9223372036854775807L;

    public NalUnitReader(String sampleMimeType, String containerMimeType) {
        super(2);
        this.sampleMimeType = sampleMimeType;
        this.containerMimeType = containerMimeType;
    }

    /** The format the track declares; readers that know more of the stream change it here. */
    public AudioFormat transformFormat(AudioFormat format) {
        return format;
    }

    @Override
    public void onReset() {
        lastTimeUs = -9223372036854775807L;
        seenKeyFrame = false;
    }

    public boolean isKeyFrame(byte[] data, int limit) {
        boolean hevc = "video/hevc".equals(sampleMimeType);
        int start = FlowRunner.findStartCode(data, 0, limit);
        while (start >= 0 && start + 3 < limit) {
            int header = data[start + 3] & 0xFF;
            if (hevc) {
                int type = (header >> 1) & 0x3F;
                if (type >= 16 && type <= 23) {
                    return true;
                }
            } else if ((header & 0x1F) == 5) {
                return true;
            }
            start = FlowRunner.findStartCode(data, start + 3, limit);
        }
        return false;
    }

    @Override
    public void writeChunk(long timeUs, byte[] data, int limit) {
        if (!formatSent) {
            FormatBuilder builder = new FormatBuilder();
            builder.id = id;
            builder.containerMimeType = containerMimeType;
            builder.sampleMimeType = sampleMimeType;
            getOutput().format(transformFormat(new AudioFormat(builder)));
            formatSent = true;
        }
        if (timeUs != -9223372036854775807L) {
            lastTimeUs = timeUs;
        }
        boolean keyFrame = isKeyFrame(data, limit);
        // Units before the first key frame cannot be decoded.
        seenKeyFrame |= keyFrame;
        if (!seenKeyFrame || lastTimeUs == -9223372036854775807L) {
            return;
        }
        getOutput().sampleData(new BitReader(limit, Arrays.copyOf(data, limit)), limit, 0);
        getOutput().sampleMetadata(lastTimeUs, keyFrame ? 1 : 0, limit, 0, null);
    }
}
