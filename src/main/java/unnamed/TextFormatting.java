package unnamed;

/** Two flags of a data class's toString text, each followed by its next label. */
public final class TextFormatting {
    private TextFormatting() {
    }

    public static void appendFlags(StringBuilder builder, boolean first, String label, boolean second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }
}
