// Stands in for Media3's DefaultSubtitleParserFactory under the obfuscated name wy0 (kind 11): the subtitle parsers built in.
// The first commit carries none of Media3's text parsers (WebVTT, SubRip, TTML...), so this factory supports no format: b is
// false, and j fails as Media3's does for an unsupported type.
package unnamed;

public final class wy0 implements ExtractorOutputSink {
    public final int kind;

    public wy0(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean b(AudioFormat format) {
        return false;
    }

    @Override
    public wh6 j(AudioFormat format) {
        throw new IllegalArgumentException("Unsupported MIME type: " + format.sampleMimeType);
    }

    @Override
    public int p(AudioFormat format) {
        throw new IllegalArgumentException("Unsupported MIME type: " + format.sampleMimeType);
    }
}
