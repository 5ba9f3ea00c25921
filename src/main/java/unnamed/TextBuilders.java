package unnamed;

/** Pieces of the data classes' toString texts, appended in order. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static void appendFields(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** Appends the last value and the closing text, and gives the whole text. */
    public static String finish(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }
}
