// Stands in for kotlinx.serialization.json.internal.StringOpsKt under the obfuscated name df6: a ESCAPE_STRINGS,
// b ESCAPE_MARKERS and b(String) toBooleanStrictOrNull.
package unnamed;

public final class df6 {
    /** For each character below 93 that JSON escapes, its whole escape; null for the others. */
    public static final String[] a = new String[93];
    /** 1 where the escape is a \\uXXXX from a, the letter after the backslash for short escapes, 0 for none. */
    public static final byte[] b = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            a[c] = String.format("\\u%04x", c);
            b[c] = 1;
        }
        shortEscape('"', '"');
        shortEscape('\\', '\\');
        shortEscape('\t', 't');
        shortEscape('\b', 'b');
        shortEscape('\n', 'n');
        shortEscape('\r', 'r');
        shortEscape('\f', 'f');
    }

    private df6() {
    }

    private static void shortEscape(char c, char letter) {
        a[c] = "\\" + letter;
        b[c] = (byte) letter;
    }

    /** "true" or "false" in any case; anything else is null. */
    public static Boolean b(String text) {
        if (text.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (text.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }
}
