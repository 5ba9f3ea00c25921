/*
 * Adapts an RE2J pattern to TextPattern: matching always goes through the RE2J pattern, and the
 * superclass only receives a compiled empty java.util.regex pattern.
 */
package unnamed;

public final class Re2Pattern extends TextPattern {
    public static final java.util.regex.Pattern EMPTY = java.util.regex.Pattern.compile("");
    public final com.google.re2j.Pattern pattern;

    public Re2Pattern(com.google.re2j.Pattern pattern) {
        super(EMPTY);
        this.pattern = pattern;
    }
    public static Re2Pattern compile(String regex) {
        try {
            return new Re2Pattern(com.google.re2j.Pattern.compile(regex));
        } catch (RuntimeException e) {
            // Any runtime failure from RE2J compilation becomes a PatternException carrying its
            // message.
            throw new PatternException("Pattern syntax error: " + e.getMessage());
        } catch (OutOfMemoryError | StackOverflowError e) {
            // Running out of memory or stack while compiling is reported as a complexity error.
            throw new PatternException("Pattern complexity error");
        }
    }

    public TextMatcher matcher(String input) {
        return new RegexMatcher(pattern.matcher(input));
    }

    public String toString() {
        return pattern.toString();
    }
}
