// Stands in for Media3's DefaultSubtitleParserFactory under the obfuscated name wy0 (kind 11), and its DefaultLoadErrorHandlingPolicy (kind 10: c, e, g): the subtitle parsers built in.
// The first commit carries none of Media3's text parsers (WebVTT, SubRip, TTML...), so this factory supports no format: b is
// false, and j fails as Media3's does for an unsupported type.
package unnamed;

public final class wy0 implements ExtractorOutputSink, e75 {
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

    /** getRetryDelayMsFor (kind 10): no retry for a parse, missing-file or unexpected loader error, else one second more per error, at most five. */
    @Override
    public long c(s10 loadErrorInfo) {
        java.io.IOException exception = loadErrorInfo.m;
        for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
            if (cause instanceof java.io.FileNotFoundException || cause.getClass().getSimpleName().contains("ParserException")
                    || cause.getClass().getSimpleName().contains("UnexpectedLoaderException")) {
                return -9223372036854775807L;
            }
        }
        return Math.min((loadErrorInfo.n - 1) * 1000L, 5000L);
    }

    /** getFallbackSelectionFor (kind 10): another location for five minutes, else another track for one, when one is left; null otherwise. */
    @Override
    public i23 e(vj3 fallbackOptions, s10 loadErrorInfo) {
        if (fallbackOptions.isFallbackAvailable(1)) {
            return new i23(300000L, 1, false);
        }
        if (fallbackOptions.isFallbackAvailable(2)) {
            return new i23(60000L, 2, false);
        }
        return null;
    }

    /** getMinimumLoadableRetryCount (kind 10): six for progressive live media (data type 7), else three. */
    @Override
    public int g(int dataType) {
        return dataType == 7 ? 6 : 3;
    }
}
