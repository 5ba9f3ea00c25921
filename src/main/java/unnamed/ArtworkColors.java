/*
 * Immutable pair of an int wash and a nullable Integer glow. equals compares wash by value and
 * glow through StringUtils3.nullSafeEquals, and hashCode multiplies wash by 31 and adds glow's
 * hash only when glow is present.
 */
package unnamed;

public final class ArtworkColors {
    public final int wash;
    public final Integer glow;

    public ArtworkColors(int i, Integer num) {
        this.wash = i;
        this.glow = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtworkColors)) {
            return false;
        }
        ArtworkColors artworkColors = (ArtworkColors) obj;
        if (this.wash != artworkColors.wash) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.glow, artworkColors.glow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: wash 2 with glow null hashes to 62, and with glow 5 it hashes to 67.
        int hashCode = Integer.hashCode(this.wash) * 31;
        Integer num = this.glow;
        if (num == null) {
            return hashCode;
        }
        return num.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ArtworkColors(wash=" + this.wash + ", glow=" + this.glow + ")";
    }
}
