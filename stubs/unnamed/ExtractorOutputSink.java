// Stands in for Media3's SubtitleParser.Factory: which subtitle formats can be parsed while extracting, and the parser for each.
package unnamed;

public interface ExtractorOutputSink {
    boolean b(AudioFormat format);

    /** The parser of a supported format. */
    wh6 j(AudioFormat format);

    /** How the parser's cue groups replace each other (see wh6.c). */
    int p(AudioFormat format);

    /** The format the player gets for a track: parsed cues for a supported subtitle format, else the format itself. */
    default AudioFormat onFormat(AudioFormat format) {
        if (!b(format)) {
            return format;
        }
        FormatBuilder builder = format.buildUpon();
        builder.sampleMimeType = "application/x-media3-cues";
        builder.cueReplacementBehavior = p(format);
        builder.codecs = format.sampleMimeType + (format.codecs != null ? " " + format.codecs : "");
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        return new AudioFormat(builder);
    }
}
