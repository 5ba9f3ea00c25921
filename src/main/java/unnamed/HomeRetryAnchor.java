/*
 * Value object naming a retry position on the home screen by region, control and row. region must
 * be non-null, because getClass throws on null, while control may be null. Equality compares all
 * three fields, and hashCode combines the same three with multiplier 31, so equal anchors hash
 * alike.
 */
package unnamed;

public final class HomeRetryAnchor {
    public final String region;
    public final String control;
    public final int rowIndex;

    public HomeRetryAnchor(String str, int i, String str2) {
        str.getClass();
        this.region = str;
        this.control = str2;
        this.rowIndex = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRetryAnchor)) {
            return false;
        }
        HomeRetryAnchor homeRetryAnchor = (HomeRetryAnchor) obj;
        return MediaDetailsKt.nullSafeEquals(this.region, homeRetryAnchor.region) && MediaDetailsKt.nullSafeEquals(this.control, homeRetryAnchor.control) && this.rowIndex == homeRetryAnchor.rowIndex;
    }

    @Override
    public final int hashCode() {
        // Hash of region times 31 is folded with control, then the row's hash is added. This keeps
        // it consistent with equals.
        return Integer.hashCode(this.rowIndex) + Utils.hashCombineString(this.control, this.region.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders2.builderOf("HomeRetryAnchor(region=", this.region, ", control=", this.control, ", rowIndex=");
        return Utils.appendIntAndString(sb, this.rowIndex, ")");
    }
}
