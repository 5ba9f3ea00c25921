// Stands in for Compose's TypefaceRequest under the obfuscated name u37: what a typeface is resolved for (family, weight, style, the synthesis allowed as adjustments, the loader's cache key); equal requests share a cached result.
package unnamed;

import java.util.Objects;

public final class u37 {
    public final mf2 family;
    public final hg2 weight;
    public final int style;
    public final int adjustments;
    public final Object cacheKey;

    public u37(mf2 family, hg2 weight, int style, int adjustments, Object cacheKey) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.adjustments = adjustments;
        this.cacheKey = cacheKey;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof u37)) {
            return false;
        }
        u37 o = (u37) other;
        return Objects.equals(family, o.family) && Objects.equals(weight, o.weight) && style == o.style
                && adjustments == o.adjustments && Objects.equals(cacheKey, o.cacheKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(family, weight, style, adjustments, cacheKey);
    }
}
