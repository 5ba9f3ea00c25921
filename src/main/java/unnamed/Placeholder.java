/*
 * Holds a width and height as packed text-unit longs, checks both when constructed, and compares
 * them through TextUnits.a. The text form always reports a TextCenter vertical alignment.
 */
package unnamed;

public final class Placeholder {
    public final long width;
    public final long height;

    public Placeholder(long width, long height) {
        this.width = width;
        this.height = height;
        TextUnitKind[] textUnits = TextUnits.b;
        // A dimension that is zero under this mask goes to Checks2.requireArgument with an
        // unspecified message; both fields are already assigned when this runs.
        if ((width & 1095216660480L) == 0) {
            Checks2.requireArgument("width cannot be TextUnit.Unspecified");
        }
        // A valid height returns early, so the height message is reached only when its masked bits
        // are zero.
        if ((1095216660480L & height) != 0) {
            return;
        }
        Checks2.requireArgument("height cannot be TextUnit.Unspecified");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Placeholder) {
            Placeholder placeholder = (Placeholder) obj;
            if (TextUnits.a(this.width, placeholder.width) && TextUnits.a(this.height, placeholder.height)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextUnitKind[] textUnits = TextUnits.b;
        // The Integer.hashCode(7) term is a constant, so the hash varies only with width and
        // height.
        return Integer.hashCode(7) + StringBuilders.b(this.height, Long.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders2.k(StringBuilders2.m("Placeholder(width=", TextUnits.d(this.width), ", height=", TextUnits.d(this.height), ", placeholderVerticalAlign="),
                "TextCenter", ")");
    }
}
