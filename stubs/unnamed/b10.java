// Stands in for Media3's UnknownSubtitlesExtractor under the obfuscated name b10: a side-loaded subtitle no parser reads becomes one
// text track of its format (as text/x-unknown), unseekable, and its bytes are skipped.
package unnamed;

public final class b10 implements Extractor {
    public final AudioFormat format;

    public b10(AudioFormat format) {
        this.format = format;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        return true;
    }

    @Override
    public void init(ExtractorOutputHost output) {
        TrackOutput track = output.track(0, 3);
        output.seekMap(new DurationSeekMap(-9223372036854775807L));
        output.endTracks();
        FormatBuilder builder = format.buildUpon();
        builder.sampleMimeType = "text/x-unknown";
        builder.codecs = format.sampleMimeType;
        track.format(new AudioFormat(builder));
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        return input.skip(Integer.MAX_VALUE) == -1 ? -1 : 0;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
