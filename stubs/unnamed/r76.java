// Stands in for Media3's SingleSampleExtractor under the obfuscated name r76: a file that is one image sample (PNG, BMP),
// known by its first signatureLength bytes (signature, big-endian), read whole into one key-frame sample of an image track.
package unnamed;

public final class r76 implements r52 {
    public final String containerMimeType;
    public final int signature;
    public final int signatureLength;
    private TrackOutput track;
    private int size;
    private boolean ended;

    public r76(String containerMimeType, int signature, int signatureLength) {
        this.containerMimeType = containerMimeType;
        this.signature = signature;
        this.signatureLength = signatureLength;
    }

    @Override
    public boolean c(s52 input) {
        byte[] head = new byte[signatureLength];
        if (!((ExtractorInput) input).peekFully(head, 0, signatureLength, true)) {
            return false;
        }
        int value = 0;
        for (byte b : head) {
            value = (value << 8) | (b & 0xFF);
        }
        return value == signature;
    }

    @Override
    public void g(ExtractorOutputHost output) {
        track = output.track(1024, 4);
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = containerMimeType;
        track.format(new AudioFormat(builder));
        output.endTracks();
        output.seekMap(new DurationSeekMap(-9223372036854775807L));
    }

    @Override
    public int b(s52 input, PositionHolder seekPosition) {
        if (ended) {
            return -1;
        }
        int read = track.sampleData((ExtractorInput) input, 1024, true);
        if (read == -1) {
            // The whole file is the one sample.
            ended = true;
            track.sampleMetadata(0L, 1, size, 0, null);
            size = 0;
        } else {
            size += read;
        }
        return 0;
    }

    @Override
    public void d(long position, long timeUs) {
        if (position == 0) {
            ended = false;
            size = 0;
        }
    }

    @Override
    public void release() {
    }
}
