/*
 * Holds text, a selection packed in a long, and an optional composition range in final fields,
 * with both ranges passed through coerceRange against the text length on construction. The
 * flag-based constructor and copy$default fill unspecified parts from defaults or from the source
 * value. equals, hashCode and toString cover all three fields.
 */
package unnamed;

public final class TextFieldValue {
    public final rp6 composition;
    public final long selection;
    public final LinkedText text;

    public TextFieldValue(long j, String str, int i) {
        // Bit 1 of i replaces str with "" and bit 2 replaces j with rp6.b; composition is always
        // null on this path.
        this(new LinkedText((i & 1) != 0 ? "" : str), (i & 2) != 0 ? rp6.b : j, null);
    }

    public TextFieldValue(LinkedText linkedText, long j, rp6 textRange) {
        this.text = linkedText;
        String str = linkedText.text;
        // The stored selection is the coerceRange result, so equals and hashCode compare the
        // adjusted range rather than the j passed in.
        this.selection = ComposeHelpers2.coerceRange(str.length(), j);
        this.composition = textRange != null ? new rp6(ComposeHelpers2.coerceRange(str.length(), textRange.a)) : null;
    }

    public static TextFieldValue copy$default(TextFieldValue textFieldValue, LinkedText linkedText, long j, int i) {
        if ((i & 1) != 0) {
            linkedText = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        long j2 = j;
        // Composition cannot be supplied through copy: bit 4 keeps the source's composition, and
        // without it the copy has none.
        rp6 textRange = (i & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(linkedText, j2, textRange);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return rp6.b(this.selection, textFieldValue.selection) && MediaDetailsKt.nullSafeEquals(this.composition, textFieldValue.composition) && MediaDetailsKt.nullSafeEquals(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int iHashCode = this.text.hashCode() * 31;
        int i = rp6.c;
        // Text, selection and composition are folded in that order, and a null composition adds 0.
        int iHashCode2 = HashMixer.mixLong(this.selection, iHashCode, 31);
        rp6 textRange = this.composition;
        return iHashCode2 + (textRange != null ? Long.hashCode(textRange.a) : 0);
    }

    public final String toString() {
        String strDescribe = rp6.h(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append(this.text);
        sb.append("', selection=");
        sb.append(strDescribe);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(")");
        return sb.toString();
    }
}
