/*
 * Holds patterns for tt- and nm-prefixed numeric ids, and a helper that adds a parameter only when
 * a string parses to a positive base-10 number.
 */
package unnamed;

public abstract class ImdbUtils {
    public static final RegexFileMatcher titleIdPattern = new RegexFileMatcher("tt[0-9]+");
    public static final RegexFileMatcher nameIdPattern = new RegexFileMatcher("nm[0-9]+");

    public static final void putPositiveLong(ValueList params, String key, String str) {
        if (str == null) {
            return;
        }
        String string = StringUtil.trim(str).toString();
        if (string == null) {
            return;
        }
        // Any step that yields null, from missing input through a failed parse, leaves params
        // untouched.
        Number number = TextUtil.parseNumber(string, 10);
        if (number == null) {
            return;
        }
        // Zero and negative results are dropped, so text parsing to 0 or -5 adds nothing, while 42
        // stores "42" under key.
        Long lValueOf = number.longValue() > 0 ? Long.valueOf(number.longValue()) : null;
        if (lValueOf == null) {
            return;
        }
        params.put(key, String.valueOf(lValueOf.longValue()));
    }
}
