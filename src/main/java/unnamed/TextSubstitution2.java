/*
 * Mutable holder of an original string, its substitution, which of the two is showing and an
 * optional layout cache; only original is final.
 */
package unnamed;

public final class TextSubstitution2 {
    public final String original;
    public String substitution;
    public boolean isShowingSubstitution;
    public LayoutCache layoutCache;

    public TextSubstitution2(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution2)) {
            return false;
        }
        TextSubstitution2 other = (TextSubstitution2) obj;
        // Equality compares all four fields, the strings and the cache through null-safe equals.
        if (!MediaDetailsKt.nullSafeEquals(original, other.original)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(substitution, other.substitution)) {
            return false;
        }
        if (isShowingSubstitution != other.isShowingSubstitution) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(layoutCache, other.layoutCache)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // original must be non-null here. Substitution and then the flag are folded in with
        // multiplier 31, and a null cache adds 0.
        int originalHash = this.original.hashCode() * 31;
        int combined = Utils.hashCombineBoolean(Utils.hashCombineString(this.substitution, originalHash, 31), 31, this.isShowingSubstitution);
        LayoutCache cache = this.layoutCache;
        return combined + (cache == null ? 0 : cache.hashCode());
    }

    @Override
    public final String toString() {
        // Only the layout cache and the flag appear; the two strings are left out of the text.
        return "TextSubstitution(layoutCache=" + this.layoutCache + ", isShowingSubstitution=" + this.isShowingSubstitution + ")";
    }
}
