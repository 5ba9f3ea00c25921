package unnamed;

/**
 * Joins texts with a separator (the accumulator ConcatAppender fills), with string helpers merged in.
 */
public final class TextJoiner {
    public final StringBuilder builder = new StringBuilder();
    public final CharSequence separator;
    public boolean first = true;

    public TextJoiner(CharSequence separator) {
        this.separator = separator;
    }

    public static String join(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String join3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
