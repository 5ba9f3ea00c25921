package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keys ContinueWatchingSync groups items by: a title normalized for comparison, and the ISO-8601
 * date-time form of a last-played time (groups: year, month, day, hour, minute, second, fraction,
 * zone; an absent group reads "").
 */
public final class ContinueWatchingKeys {
    public static final IsoDate ISO_DATE = new IsoDate(Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?\\s*(Z|[+-]\\d{2}(?::?\\d{2})?)?"));

    private static final Pattern NOT_WORD = Pattern.compile("[^\\p{L}\\p{N}]+");

    private ContinueWatchingKeys() {
    }

    /** Lower case, every run of other characters than letters and digits one space, trimmed; null gives "". */
    public static String normalizeTitle(String title) {
        if (title == null) {
            return "";
        }
        return NOT_WORD.matcher(title.toLowerCase(Locale.ROOT)).replaceAll(" ").trim();
    }

    /** A pattern whose match covers the whole text, or null. */
    public static final class IsoDate {
        private final Pattern pattern;

        IsoDate(Pattern pattern) {
            this.pattern = pattern;
        }

        public DateMatch match(CharSequence text) {
            Matcher matcher = this.pattern.matcher(text);
            return matcher.matches() ? new DateMatch(matcher) : null;
        }
    }
}
