// Stands in for kotlin.text.Regex as the Java files name it; the matching is done by kotlin.text.Regex.
package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexFileMatcher {
    public final Regex regex;
    /** The java.util.regex pattern the Regex matches with (Regex.nativePattern). */
    public final Pattern nativePattern;

    public RegexFileMatcher(String pattern) {
        this.regex = new Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    /** The pattern with java.util.regex flags (0 for none). */
    public RegexFileMatcher(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
        this.nativePattern = regex.toPattern();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String replaceAll(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** Each match replaced by what the transform makes of it. */
    public String replaceEach(CharSequence input, Function1<? super MatchResult, ? extends CharSequence> transform) {
        return regex.replace(input, transform);
    }

    /** Every match in the input, from its start, found lazily. */
    public static RegexMatcher findAll(RegexFileMatcher matcher, CharSequence input) {
        return new RegexMatcher(matcher.regex.findAll(input, 0));
    }

    /** The match of the whole input, or null. */
    public MatchResult e(CharSequence input) {
        return regex.matchEntire(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }

    /** The first match in the input (Regex.find from 0), or null. */
    public static MatchGroup matchFirst(RegexFileMatcher matcher, CharSequence input) {
        MatchResult result = matcher.regex.find(input, 0);
        return result == null ? null : new MatchGroup(result);
    }
}
