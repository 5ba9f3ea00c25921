/*
 * A metadata entry holding an MP4 alternate group number. Equality and hashing use only that
 * number, so two entries with the same group act as the same key, and toString prints the number
 * after a fixed label.
 */
package unnamed;

public final class Mp4AlternateGroup implements MetadataSource {
    public final int group;

    public Mp4AlternateGroup(int i) {
        this.group = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4AlternateGroup)) {
            return false;
        }
        return this.group == ((Mp4AlternateGroup) obj).group;
    }

    @Override
    public final int hashCode() {
        return this.group;
    }

    @Override
    public final String toString() {
        return "Mp4AlternateGroup: " + this.group;
    }
}
