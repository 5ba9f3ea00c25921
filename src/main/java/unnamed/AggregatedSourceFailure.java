/*
 * Pairs the media-server resource whose source failed with the details of that failure, as an
 * immutable value. Equality and hashing cover both fields, so two failures match only when both
 * the resource and the error match.
 */
package unnamed;

/**
 * 单个源的失败信息
 */
public final class AggregatedSourceFailure {
    public final MediaServerResource resource;
    public final ErrorDetails error;

    public AggregatedSourceFailure(MediaServerResource resource, ErrorDetails error) {
        this.resource = resource;
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AggregatedSourceFailure)) return false;

        AggregatedSourceFailure that = (AggregatedSourceFailure) other;

        // Compares each field with the null-aware helper, so a null resource or error equals only
        // another null in the same field.
        if (!MediaDetailsKt.nullSafeEquals(resource, that.resource)) return false;
        if (!MediaDetailsKt.nullSafeEquals(error, that.error)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of the two field hashes, built from the same fields
        // as equals so equal failures hash alike.
        int result = resource.hashCode();
        result = 31 * result + error.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AggregatedSourceFailure(resource=" + resource + ", error=" + error + ")";
    }
}
