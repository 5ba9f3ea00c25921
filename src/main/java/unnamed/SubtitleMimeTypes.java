/*
 * Groups subtitle format names and MIME strings into one lowercase alias set per format. It also
 * tests whether a format's sampleMimeType or codecs name a PGS or SSA subtitle. Both tests first
 * turn those two strings into a set of tokens with parseCodecs, then return true on the first
 * token that matches. A format whose two fields are both null yields an empty set, and both tests
 * then return false.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public abstract class SubtitleMimeTypes
{
    /**
     * Each set is built once in the static initializer. A literal that lowercases to itself and
     * also appears directly, such as "application/x-subrip", is stored only once, because these
     * are Sets.
     */
    public static final Set dvbMimeTypes;
    public static final Set pgsMimeTypes;
    public static final Set srtMimeTypes;
    public static final Set ssaMimeTypes;
    public static final Set ttmlMimeTypes;
    public static final Set tx3gMimeTypes;
    public static final Set vobSubMimeTypes;
    public static final Set vttMimeTypes;
    
    static {
        ssaMimeTypes = JoinUtils.toSet(new String[] { "ass", "ssa", "text/x-ssa", "s_text/ass", "s_text/ssa" });
        final Locale root = Locale.ROOT;
        // Lowercasing with Locale.ROOT keeps the result independent of the device language;
        // getClass() throws on null.
        final String s = "application/pgs".toLowerCase(root);
        s.getClass();
        pgsMimeTypes = JoinUtils.toSet(new String[] { "pgs", "pgssub", "sup", s, "s_hdmv/pgs" });
        final String s2 = "application/x-subrip".toLowerCase(root);
        s2.getClass();
        srtMimeTypes = JoinUtils.toSet(new String[] { "srt", "subrip", s2, "application/x-subrip" });
        final String s3 = "text/vtt".toLowerCase(root);
        s3.getClass();
        vttMimeTypes = JoinUtils.toSet(new String[] { "vtt", "webvtt", s3, "text/vtt" });
        final String s4 = "application/ttml+xml".toLowerCase(root);
        s4.getClass();
        ttmlMimeTypes = JoinUtils.toSet(new String[] { "ttml", "dfxp", "dxfp", "xml", s4, "application/ttml+xml" });
        final String s5 = "application/dvbsubs".toLowerCase(root);
        s5.getClass();
        dvbMimeTypes = JoinUtils.toSet(new String[] { "dvbsubs", "dvbsub", s5 });
        final String s6 = "application/x-quicktime-tx3g".toLowerCase(root);
        s6.getClass();
        tx3gMimeTypes = JoinUtils.toSet(new String[] { "tx3g", s6 });
        final String s7 = "application/vobsub".toLowerCase(root);
        s7.getClass();
        vobSubMimeTypes = JoinUtils.toSet(new String[] { "vobsub", "sub", "idx", s7 });
    }
    
    /**
     * Throws NullPointerException on a null format. For example, codecs "S_HDMV/PGS" is lowercased
     * to "s_hdmv/pgs", which is in pgsMimeTypes, so the result is true.
     */
    public static boolean isPgsFormat(final AudioFormat format) {
        format.getClass();
        final LinkedHashSet parseCodecs = parseCodecs(format.sampleMimeType, format.codecs);
        if (parseCodecs.isEmpty()) {
            return false;
        }
        final Iterator iterator = parseCodecs.iterator();
        while (iterator.hasNext()) {
            final String s = (String)iterator.next();
            // Besides an exact set match, any token containing "pgs" counts, so
            // "application/pgs-sub" would also match.
            if (SubtitleMimeTypes.pgsMimeTypes.contains(s) || StringUtil.contains(s, "pgs", false)) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Uses the same token set as isPgsFormat, and defers each token to isSsaMimeType.
     */
    public static boolean hasSsaCodec(final AudioFormat format) {
        format.getClass();
        final LinkedHashSet parseCodecs = parseCodecs(format.sampleMimeType, format.codecs);
        if (parseCodecs.isEmpty()) {
            return false;
        }
        final Iterator iterator = parseCodecs.iterator();
        while (iterator.hasNext()) {
            if (isSsaMimeType((String)iterator.next())) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * "application/ass" matches through the "/ass" suffix, while "text/x-ass" is neither in the
     * set nor ends with "/ass" or "/ssa".
     */
    public static boolean isSsaMimeType(final String s) {
        return SubtitleMimeTypes.ssaMimeTypes.contains(s) || NumberParser2.endsWith(s, "/ass", false) || NumberParser2.endsWith(s, "/ssa", false);
    }
    
    /**
     * Null arguments and those that are empty after trimming are skipped. Insertion order is kept,
     * with the whole lowercased string first and then its pieces.
     */
    public static LinkedHashSet parseCodecs(final String... array) {
        final LinkedHashSet set = new LinkedHashSet();
        for (final String s : array) {
            if (s != null) {
                final String trimmed = StringUtil.trim(s).toString();
                if (trimmed != null) {
                    String lower = trimmed.toLowerCase(Locale.ROOT);
                    lower.getClass();
                    if (lower.length() <= 0) {
                        lower = null;
                    }
                    if (lower != null) {
                        set.add(lower);
                        // Example: " mp4a.40.2, S_TEXT/ASS " becomes "mp4a.40.2, s_text/ass",
                        // which is added whole, and splitting on comma, semicolon and space yields
                        // "mp4a.40.2", "" and "s_text/ass".
                        final Iterator iterator = StringUtil.split((CharSequence)lower, new char[] { ',', ';', ' ' }, 6).iterator();
                        while (iterator.hasNext()) {
                            set.add(StringUtil.trim((String)iterator.next()).toString());
                        }
                        // Removes the empty token left by adjacent separators, such as a comma
                        // followed by a space, after each argument.
                        set.remove("");
                    }
                }
            }
        }
        return set;
    }
}
