/*
 * Supplies text helpers: blank and empty checks, trimming and padding, prefix, suffix and
 * substring cuts, case-aware search, splitting, and number and boolean parsing that returns null
 * instead of throwing on bad text. Many members are plain aliases that forward to a single
 * implementing method, so a change in behaviour belongs in the method that does the work, and
 * every alias follows it. Negative counts, negative lengths and a radix outside the allowed range
 * throw IllegalArgumentException. Apart from isNullOrEmpty, equals and the boolean parser, the
 * helpers read the text directly and expect it to be non-null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Kotlin's text functions (StringsKt, merged with other helpers). Other merged names (mf6, tf6,
 * StringUtils, NumberParser2...) extend it and call these under their own names.
 */
public abstract class StringUtil {
    /**
     * Protected so that the classes reusing these helpers under other names can extend it.
     */
    protected StringUtil() {
    }

    // ---- blank and empty ----

    public static boolean isBlank(CharSequence text) {
        // A character counts as blank when Character.isWhitespace or Character.isSpaceChar accepts
        // it; the second test also covers no-break spaces, which isWhitespace rejects.
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i)) && !Character.isSpaceChar(text.charAt(i))) {
                return false;
            }
        }
        // An empty text has no non-blank character and so counts as blank.
        return true;
    }

    public static boolean isBlankText(CharSequence text) {
        return isBlank(text);
    }

    public static boolean d0(CharSequence text) {
        return isBlank(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    // ---- trimming ----

    static boolean isWhitespace(char c) {
        // The same whitespace rule as isBlank, so trim and isBlank agree on what is blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static CharSequence trim(CharSequence text) {
        // Two indices move inward; for "  ab " start stops at 2 and end at 3, giving
        // subSequence(2, 4), which is "ab".
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        // For an all-blank or empty text, start passes end and the result is an empty sequence,
        // with no exception.
        return text.subSequence(start, end + 1);
    }

    public static CharSequence trimmed(CharSequence text) {
        return trim(text);
    }

    public static CharSequence normalizeText(CharSequence text) {
        return trim(text);
    }

    public static CharSequence B0(CharSequence text) {
        return trim(text);
    }

    /** Drops the given character from both ends. */
    public static String stripChar(String text, char c) {
        // Only runs of c at the ends go; "--a-" with '-' gives "a", and a text made only of c
        // becomes empty.
        int start = 0;
        int end = text.length();
        while (start < end && text.charAt(start) == c) {
            start++;
        }
        while (end > start && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(start, end);
    }

    public static String trimEnd(String text, char c) {
        // Only the right end is cut: "1.500" with '0' gives "1.5".
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static String trimTrailing(String text, char c) {
        return trimEnd(text, c);
    }

    public static String D0(String text, char c) {
        return trimEnd(text, c);
    }

    public static String padStart(String text, int length, char padChar) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder builder = new StringBuilder(Math.max(length, text.length()));
        // Adds length minus the text's length pad characters in front, so padStart("7", 3, '0') is
        // "007"; a text already that long is returned whole, never cut.
        for (int i = text.length(); i < length; i++) {
            builder.append(padChar);
        }
        return builder.append(text).toString();
    }

    public static String padEnd(String text, int length, char padChar) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder builder = new StringBuilder(text);
        // Pads on the right; a longer text is left as it is.
        while (builder.length() < length) {
            builder.append(padChar);
        }
        return builder.toString();
    }

    /** Digits of a fraction of a second, filled with zeros to milliseconds ("5" is 500). */
    public static String padFraction(String digits) {
        // Longer digit runs are not cut: "123456" stays six digits.
        return padEnd(digits, 3, '0');
    }

    public static String normalize(String digits) {
        return padFraction(digits);
    }

    // ---- prefixes, suffixes, parts ----

    public static String removePrefix(String prefix, String text) {
        // The prefix is the first parameter; the text is unchanged when it does not start with it.
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String afterPrefix(String prefix, String text) {
        return removePrefix(prefix, text);
    }

    public static String k0(String prefix, String text) {
        return removePrefix(prefix, text);
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    public static String removeSurrounding(String text, String prefix, String suffix) {
        // The length check keeps prefix and suffix from overlapping: with both set to a quote, a
        // single quote is returned unchanged instead of reaching substring(1, 0), which would
        // throw.
        if (text.length() >= prefix.length() + suffix.length() && text.startsWith(prefix) && text.endsWith(suffix)) {
            return text.substring(prefix.length(), text.length() - suffix.length());
        }
        return text;
    }

    static void checkCount(int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
    }

    public static String take(String text, int n) {
        checkCount(n);
        // A count past the end gives the whole text.
        return text.substring(0, Math.min(n, text.length()));
    }

    public static String truncate(String text, int n) {
        return take(text, n);
    }

    public static String A0(String text, int n) {
        return take(text, n);
    }

    public static String drop(String text, int n) {
        checkCount(n);
        // A count past the end gives an empty text.
        return text.substring(Math.min(n, text.length()));
    }

    public static String dropLast(String text, int n) {
        checkCount(n);
        // Keeps length minus n characters: "abcdef" with 2 gives "abcd", and an n larger than the
        // length gives "".
        return take(text, Math.max(text.length() - n, 0));
    }

    public static String substringBefore(String text, char delimiter) {
        // With no delimiter present, the whole text comes back.
        return substringBefore(text, delimiter, text);
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missingDelimiterValue : text.substring(0, index);
    }

    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(0, index);
    }

    public static String keySegment(String text, char delimiter) {
        return substringBefore(text, delimiter);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue) {
        int index = text.indexOf(delimiter);
        // Cuts after the first delimiter: "a=b=c" with '=' gives "b=c".
        return index == -1 ? missingDelimiterValue : text.substring(index + 1);
    }

    public static String substringAfter(String text, String delimiter, String missingDelimiterValue) {
        int index = text.indexOf(delimiter);
        return index == -1 ? missingDelimiterValue : text.substring(index + delimiter.length());
    }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        // Cuts after the last delimiter: "a/b/c" with '/' gives "c".
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? missingDelimiterValue : text.substring(index + 1);
    }

    public static String afterLastOrDefault(String text, char delimiter, String missingDelimiterValue) {
        return substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String repeat(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + n + '.');
        }
        // Checked first so a negative count gets this message; zero gives an empty text.
        return text.repeat(n);
    }

    // ---- comparing and searching ----

    public static boolean equals(String first, String second, boolean ignoreCase) {
        // Two nulls are equal; a null against a non-null is not, in either order.
        if (first == null) {
            return second == null;
        }
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean G(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        // regionMatches returns false when the prefix is longer than the text, so no bounds check
        // is needed.
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    public static boolean startsWith(CharSequence text, char c) {
        // An empty text starts with no character.
        return text.length() > 0 && text.charAt(0) == c;
    }

    public static boolean startsWithChar(CharSequence text, char c) {
        return startsWith(text, c);
    }

    public static boolean matchesText(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean N(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // When the suffix is longer than the text the start offset is negative, and regionMatches
        // then returns false.
        return ignoreCase
                ? text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length())
                : text.endsWith(suffix);
    }

    public static boolean F(String text, String suffix, boolean ignoreCase) {
        return endsWith(text, suffix, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        // A negative start is treated as 0; a case-sensitive search on a String uses
        // String.indexOf, anything else scans every position with regionMatches.
        int from = Math.max(startIndex, 0);
        if (!ignoreCase && text instanceof String) {
            return ((String) text).indexOf(other, from);
        }
        String source = text.toString();
        for (int i = from; i <= source.length() - other.length(); i++) {
            if (source.regionMatches(ignoreCase, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** indexOf with Kotlin's default arguments: bit 1 of defaults leaves startIndex at 0. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        // For example, defaults 2 with startIndex 5 searches from 0.
        return text.toString().indexOf(c, (defaults & 2) != 0 ? 0 : Math.max(startIndex, 0));
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, int defaults) {
        return indexOf(text, c, startIndex, defaults);
    }

    public static int a0(CharSequence text, char c, int startIndex, int defaults) {
        return indexOf(text, c, startIndex, defaults);
    }

    public static int b0(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        // Value 2 in defaults resets the start to 0 and value 4 forces a case-sensitive search;
        // defaults 6 does both.
        return indexOf(text, other, (defaults & 2) != 0 ? 0 : startIndex, (defaults & 4) == 0 && ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        return indexOf(text, other.toString(), 0, true) >= 0;
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean containsIgnoreCase(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean S(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    // ---- replacing and splitting ----

    public static String replace(String text, String oldValue, String newValue) {
        // Every occurrence is replaced, and the old value is literal text, not a pattern.
        return text.replace(oldValue, newValue);
    }

    public static String L(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return replace(text, oldChar, newChar);
    }

    /** split on any of the characters, with Kotlin's defaults (no limit, case kept). */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        // defaults is not read. Each delimiter ends a part, so "a,,b," on ',' gives "a", "", "b",
        // "", and an empty text gives one empty part.
        String source = text.toString();
        ArrayList<String> result = new ArrayList<>(10);
        int start = 0;
        for (int i = 0; i < source.length(); i++) {
            if (indexOfChar(delimiters, source.charAt(i)) >= 0) {
                result.add(source.substring(start, i));
                start = i + 1;
            }
        }
        result.add(source.substring(start));
        return result;
    }

    public static List<String> splitChars(CharSequence text, char[] delimiters, int defaults) {
        return split(text, delimiters, defaults);
    }

    /** split on any of the strings (the first that matches at a position wins). */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        String source = text.toString();
        ArrayList<String> result = new ArrayList<>(10);
        int start = 0;
        int i = 0;
        while (i < source.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped, and the array order decides which one wins at a
                // position: with "-" before "--", "a--b" splits into "a", "", "b".
                if (!delimiter.isEmpty() && source.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                i++;
            } else {
                result.add(source.substring(start, i));
                // Scanning resumes after the matched delimiter, so matches never overlap.
                i += found.length();
                start = i;
            }
        }
        result.add(source.substring(start));
        return result;
    }

    private static int indexOfChar(char[] chars, char c) {
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] == c) {
                return i;
            }
        }
        return -1;
    }

    public static List<String> lines(CharSequence text) {
        // "\r\n" is turned into a newline before any lone "\r"; the other order would turn each
        // Windows line break into two and add empty lines. "a\r\nb\rc" gives "a", "b", "c".
        return split(text.toString().replace("\r\n", "\n").replace('\r', '\n'), new char[]{'\n'}, 6);
    }

    public static List<String> splitLines(CharSequence text) {
        return lines(text);
    }

    // ---- numbers ----

    public static Integer toIntOrNull(String text) {
        return toIntOrNull(text, 10);
    }

    public static Integer toIntOrNull(String text, int radix) {
        // Parses as a long and then range-checks, so "2147483648" gives null rather than a wrapped
        // value.
        Long value = toLongOrNull(text, radix);
        return value == null || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE ? null : (int) (long) value;
    }

    public static Integer P(String text) {
        return toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }

    public static Integer intOrNull(String text) {
        return toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return toLongOrNull(text, 10);
    }

    public static Long Q(String text) {
        return toLongOrNull(text);
    }

    public static Long toLongOrNull(String text, int radix) {
        // The radix is checked before the text, so a bad radix throws even for empty text.
        checkRadix(radix);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        char first = text.charAt(0);
        int start = first == '-' || first == '+' ? 1 : 0;
        // A lone sign is not a number.
        if (start == 1 && length == 1) {
            return null;
        }
        boolean negative = first == '-';
        // Digits are accumulated as a negative number, which can reach Long.MIN_VALUE, whose size
        // is one more than Long.MAX_VALUE; a positive result may not go below minus MAX_VALUE.
        long limit = negative ? Long.MIN_VALUE : -Long.MAX_VALUE;
        long result = 0L;
        for (int i = start; i < length; i++) {
            // Character.digit also accepts letters, in either case, for radixes above 10, and
            // returns -1 for anything that is not a digit in the radix.
            int digit = Character.digit(text.charAt(i), radix);
            if (digit < 0) {
                return null;
            }
            // Stops before the multiply could overflow.
            if (result < limit / radix) {
                return null;
            }
            result *= radix;
            // Stops before subtracting the digit could pass the limit; "9223372036854775808" fails
            // here at its last digit, while "-9223372036854775808" reaches exactly Long.MIN_VALUE.
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
        }
        return negative ? result : -result;
    }

    public static Long R(String text, int radix) {
        return toLongOrNull(text, radix);
    }

    public static int checkRadix(int radix) {
        // The allowed range is 2 to 36; the radix is returned so the check can be used inline.
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX
                    + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static Double toDoubleOrNull(String text) {
        try {
            // Double.parseDouble accepts surrounding whitespace, "NaN", "Infinity" and a trailing
            // 'd' or 'f', so those texts give numbers, not null.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Double C(String text) {
        return toDoubleOrNull(text);
    }

    public static Double parseDoubleOrNull(String text) {
        return toDoubleOrNull(text);
    }

    /** Kotlin's toBooleanStrictOrNull: only "true" and "false" count. */
    public static Boolean toBooleanOrNull(String text) {
        // Case-sensitive: "True" gives null, as does a null text.
        if ("true".equals(text)) {
            return Boolean.TRUE;
        }
        return "false".equals(text) ? Boolean.FALSE : null;
    }

    public static Boolean parseBooleanOrNull(String text) {
        return toBooleanOrNull(text);
    }

    public static String lowercase(String text) {
        // Locale.ROOT keeps the result the same on every device locale, for example Turkish, where
        // the default locale would lowercase 'I' differently.
        return text.toLowerCase(Locale.ROOT);
    }
}
