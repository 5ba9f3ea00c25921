/*
 * Value object carrying one presentationTimeUs value; equals requires the exact same class and
 * time, and hashCode adds Long.hashCode of the time to a constant, so equal objects hash alike.
 */
package unnamed;

public final class ThumbnailMetadata implements MetadataSource {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long j) {
        this.presentationTimeUs = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ThumbnailMetadata.class != obj.getClass() || this.presentationTimeUs != ((ThumbnailMetadata) obj).presentationTimeUs) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.presentationTimeUs) + 527;
    }

    public final String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
