// Stands in for a Media3 extractor whose container format this program does not carry: it recognises no input and reads none.
package unnamed;

public class FallbackExtractor implements Extractor {
    @Override
    public boolean sniff(ExtractorInput input) {
        return false;
    }

    @Override
    public void init(ExtractorOutputHost output) {
        output.endTracks();
        output.seekMap(new DurationSeekMap(-9223372036854775807L));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
