// Stands in for Compose's TextRange companion under the name TextRanges: read for its Zero before ranges are packed (see TextRange).
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    /** The companion's index that callers read; ranges themselves are packed longs (TextRange). */
    public static final int zero = 0;
}
