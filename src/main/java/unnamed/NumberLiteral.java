/*
 * A labelled numeric literal kept either as source text with a kind code or as a double with kind
 * 2, compared by value across all four fields.
 */
package unnamed;

import java.util.Objects;

public final class NumberLiteral {
    public final String label;
    public final int kind;
    public final double value;
    public final String text;

    public NumberLiteral(String label, int kind, String text) {
        // Kind 1 text must carry a 0x or 0X prefix, e.g. "0x1F" passes and "1F" fails the check.
        TextAppender.ensureTrue(kind != 1 || text.startsWith("0x") || text.startsWith("0X"));
        this.label = label;
        this.kind = kind;
        this.text = text;
        this.value = 0.0;
    }

    public NumberLiteral(String label, double value) {
        this.label = label;
        this.kind = 2;
        this.value = value;
        this.text = null;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
            // Double.hashCode in hashCode.
            return (obj instanceof NumberLiteral) && this.kind == ((NumberLiteral) obj).kind && Double.compare(this.value, ((NumberLiteral) obj).value) == 0 && Objects.equals(this.label, ((NumberLiteral) obj).label) && Objects.equals(this.text, ((NumberLiteral) obj).text);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.label, Integer.valueOf(this.kind), Double.valueOf(this.value), this.text);
    }
}
