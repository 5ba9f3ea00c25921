/*
 * Holds an original LinkedText together with a replaceable substitution, a flag for which one is
 * shown, and an optional TextLayoutCache. Only original is final. equals and hashCode cover all
 * four fields, so changing the mutable ones changes the hash of an instance already stored in a
 * hash-based collection.
 */
package unnamed;

public final class TextSubstitution {
    public final LinkedText original;
    public LinkedText substitution;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    public TextSubstitution(LinkedText original, LinkedText substitution) {
        this.original = original;
        this.substitution = substitution;
        // A new value starts with the original shown and no layout cache.
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TextSubstitution)) {
            return false;
        }
        // KotlinUtils.areEqual is used for the object fields, while the flag is compared directly.
        if(!KotlinUtils.areEqual(this.original, ((TextSubstitution)other).original)) {
            return false;
        }
        if(!KotlinUtils.areEqual(this.substitution, ((TextSubstitution)other).substitution)) {
            return false;
        }
        if(this.isShowingSubstitution != ((TextSubstitution)other).isShowingSubstitution) {
            return false;
        }
        return KotlinUtils.areEqual(this.layoutCache, ((TextSubstitution)other).layoutCache);
    }

    @Override
    public final int hashCode() {
        // The hash is (original hash * 31 + substitution hash) * 31, folded with the flag. The
        // cache's hash is then added, or 0 when there is no cache.
        int hash = Concat.hashCombineBoolean((this.original.hashCode() * 0x1F + this.substitution.hashCode()) * 0x1F, 0x1F, this.isShowingSubstitution);
        TextLayoutCache cache = this.layoutCache;
        return (cache == null ? 0 : cache.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return "TextSubstitutionValue(original=" + this.original + ", substitution=" + this.substitution + ", isShowingSubstitution=" + this.isShowingSubstitution + ", layoutCache=" + this.layoutCache + ")";
    }
}
