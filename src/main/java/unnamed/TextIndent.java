package unnamed;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;
    public static final TextIndent NONE = new TextIndent(j75.p(0), j75.p(0));

    public TextIndent(long j, long j2) {
        firstLine = j;
        restLine = j2;
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof TextIndent)) {
            return false;
        }
        TextIndent other = (TextIndent) ob;
        // Both indents are compared through TextUnitUtils.isEqual rather than with ==.
        if (!TextUnitUtils.isEqual(firstLine, other.firstLine)) {
            return false;
        }
        if (!TextUnitUtils.isEqual(restLine, other.restLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextUnitKind[] units = TextUnitUtils.units;
        // Hash is firstLine's hash times 31 plus restLine's, so order matters: hashes 1 and 2 give
        // 1 * 31 + 2 = 33, while swapped they give 2 * 31 + 1 = 63.
        return Long.hashCode(restLine) + (Long.hashCode(firstLine) * 31);
    }

    @Override
    public final String toString() {
        // Each indent is shown through TextUnitUtils.format, not as its raw long.
        return "TextIndent(firstLine=" + TextUnitUtils.format(firstLine) + ", restLine=" + TextUnitUtils.format(restLine) + ')';
    }
}
