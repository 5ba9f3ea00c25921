// Stands in for Compose's TextFieldValue under the obfuscated name oo6: the text (a, an AnnotatedString: LinkedText), its
// selection (b, a TextRange packed as rp6 packs it, kept within the text) and its composition (c, null when none).
package unnamed;

import java.util.Objects;

public final class oo6 {
    public final LinkedText a;
    public final long b;
    public final rp6 c;

    public oo6(LinkedText text, long selection, rp6 composition) {
        this.a = text;
        this.b = coerce(selection, text.length());
        this.c = composition == null ? null : new rp6(coerce(composition.a, text.length()));
    }

    public oo6(String text, long selection) {
        this(new LinkedText(text), selection, null);
    }

    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** The plain text. */
    public String getText() {
        return a.text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof oo6)) {
            return false;
        }
        oo6 value = (oo6) other;
        return b == value.b && Objects.equals(c == null ? null : c.a, value.c == null ? null : value.c.a) && Objects.equals(a, value.a);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c == null ? null : c.a);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a + "', selection=" + (int) (b >> 32) + "-" + (int) b + ", composition=" + (c == null ? null : (int) (c.a >> 32) + "-" + (int) c.a) + ")";
    }
}
