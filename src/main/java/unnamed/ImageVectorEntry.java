/*
 * Pairs an ez2 image vector with integer config flags as a value. Two entries are equal when both
 * fields match, and hashCode combines them as the vector's hash times 31 plus the flags.
 */
package unnamed;

public final class ImageVectorEntry {
    public final ez2 imageVector;
    public final int configFlags;

    public ImageVectorEntry(ez2 imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry entry = (ImageVectorEntry) other;
        // imageVector must be non-null, because equals and hashCode call it without a check.
        return this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags;
    }

    @Override
    public final int hashCode() {
        return (this.imageVector.hashCode() * 31) + Integer.hashCode(this.configFlags);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
