// Stands in for OkHttp's URL canonicalize: percent-encodes what a URL part may not hold as it is.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class UrlCodec {
    private UrlCodec() {
    }

    /**
     * The form the Java callers use: mask marks defaulted arguments (pos and limit cover all of input);
     * its bit 64 clear means non-ASCII text may stay as it is.
     */
    public static String canonicalize(int pos, int limit, int mask, String input, String encodeSet, boolean alreadyEncoded) {
        return canonicalize(input, (mask & 1) != 0 ? 0 : pos, (mask & 2) != 0 ? input.length() : limit, encodeSet,
                alreadyEncoded, false, false, (mask & 64) == 0, 0);
    }

    /** The form the Kotlin callers use: mask bit 1 starts at 0 and bit 2 runs to the end of input. */
    public static String canonicalize(String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
            boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int mask) {
        int start = (mask & 1) != 0 ? 0 : pos;
        int end = (mask & 2) != 0 ? input.length() : limit;
        StringBuilder out = null;
        int i = start;
        while (i < end) {
            int codePoint = input.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            boolean skip = alreadyEncoded && (codePoint == '\t' || codePoint == '\n' || codePoint == '\f' || codePoint == '\r');
            boolean encode = codePoint < 0x20 || codePoint == 0x7f || codePoint >= 0x80 && !unicodeAllowed
                    || encodeSet.indexOf(codePoint) >= 0
                    || codePoint == '%' && (!alreadyEncoded || strict && !isPercentEncoded(input, i, end))
                    || codePoint == '+' && plusIsSpace;
            if (out == null && (skip || encode)) {
                out = new StringBuilder(input.substring(start, i));
            }
            if (out != null && !skip) {
                if (codePoint == '+' && plusIsSpace) {
                    out.append(alreadyEncoded ? "+" : "%2B");
                } else if (encode) {
                    for (byte b : new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8)) {
                        out.append('%').append("0123456789ABCDEF".charAt((b >> 4) & 15)).append("0123456789ABCDEF".charAt(b & 15));
                    }
                } else {
                    out.appendCodePoint(codePoint);
                }
            }
            i = next;
        }
        return out == null ? input.substring(start, end) : out.toString();
    }

    private static boolean isPercentEncoded(String input, int pos, int limit) {
        return pos + 2 < limit && input.charAt(pos) == '%' && Character.digit(input.charAt(pos + 1), 16) != -1
                && Character.digit(input.charAt(pos + 2), 16) != -1;
    }
}
