/*
 * Classifies playback failures by message text. matchesAnyMessage walks a throwable and its causes
 * and reports whether any message contains one of the given fragments, such as those in the lists
 * below; patterns matches Dolby Vision codec strings.
 */
package unnamed;

import java.util.List;

public abstract class ErrorPatterns {
    // looks through at most 8 throwables of the cause chain
    public static boolean matchesAnyMessage(final PlayerFailure throwable, final List messages) {
        int cnt = 0;
        for (Throwable current = throwable; current != null && cnt < 8; current = current.getCause(), cnt++) {
            final String message = current.getMessage();
            // A cause with no message is skipped, but the walk goes on to its own cause; the first
            // fragment found anywhere ends the search with true.
            if (message != null ) {
                for (String pattern : (List<String>) messages) {
                    if (StringUtil.containsIgnoreCase(message, pattern, true)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final List containerFormatMessages;
    public static final List codecMessages;
    public static final List transportStreamMessages;
    static {
        // Fragments are matched as substrings, so "video/" matches any message that mentions a
        // video MIME type.
        containerFormatMessages = ListUtils2.of(new String[]{"container", "Matroska", "extractor", "no suitable extractor", "UnrecognizedInputFormat"});
        codecMessages = ListUtils2.of(new String[]{"dolby-vision", "dvhe.", "dvh1.", "dvav.", "dva1.", "dav1.", "MediaCodecVideoRenderer", "MediaCodecAudioRenderer", "video/", "decoder", "codec"});
        transportStreamMessages = ListUtils2.of(new String[]{"Cannot find sync byte", "not a Transport Stream"});
    }

    /** A Dolby Vision codec string (dvhe.07.06, dvh1.08.01, dav1.10.09...): the profile is its second dot-separated part. */
    public static final RegexFileMatcher patterns = new RegexFileMatcher("(?i)(dvhe|dvh1|dvav|dva1|dav1)\\.\\d{1,2}(\\.\\d{1,2})?");
}
