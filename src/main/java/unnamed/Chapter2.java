/*
 * Immutable chapter marker with a required start time in milliseconds and an optional name, marker
 * type, end time and image URL. Instances come either from the deserializer, through the
 * constructor that takes a presence bitmask, or directly from the three- and five-argument
 * constructors. Equality, hashing and the string form all cover the same five fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

// ═══════════════════════════════════════════════════════════════
//  数据模型
// ═══════════════════════════════════════════════════════════════
@Sourced
public final class Chapter2 {
    /**
     * Shared companion instance for the class.
     */
    public static final Chapter2Companion Companion = new Chapter2Companion();
    public final long startMs;
    public final String name;
    public final String markerType;
    /**
     * Boxed so that a chapter without a known end can hold null.
     */
    public final Long endMs;
    public final String imageUrl;

    // Deserialization constructor: bits of 'seen' mark which fields were present.
    public Chapter2(int seen, long startMs, String name, String markerType, Long endMs, String imageUrl) {
        // startMs is the only required field: when bit 1 of seen is clear, the missing-field
        // exception is raised with the serializer's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Chapter2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startMs = startMs;
        // Each optional field whose bit is clear is left null whatever was passed; for example,
        // seen = 5 (bits 1 and 4) keeps startMs and markerType and nulls name, endMs and imageUrl.
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.markerType = null;
        } else {
            this.markerType = markerType;
        }
        if ((seen & 8) == 0) {
            this.endMs = null;
        } else {
            this.endMs = endMs;
        }
        if ((seen & 0x10) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Leaves endMs and imageUrl null.
     */
    public Chapter2(long startMs, String name, String markerType) {
        this(startMs, name, markerType, null, null);
    }

    public Chapter2(long startMs,        String name,        String markerType,        Long endMs,        String imageUrl) {
        
        this.startMs = startMs;
        this.name = name;
        this.markerType = markerType;
        this.endMs = endMs;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chapter2)) {
            return false;
        }
        Chapter2 chapter = (Chapter2) other;
        // Fields are compared in declaration order, and nullable fields go through nullSafeEquals,
        // so two null values match.
        if (startMs != chapter.startMs) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(name, chapter.name)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(markerType, chapter.markerType)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(endMs, chapter.endMs)) {
            return false;
        }
        if (!MediaDetailsKt.nullSafeEquals(imageUrl, chapter.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, and a null field adds
        // 0, so objects that are equal hash alike.
        int result = Long.hashCode(startMs) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String markerType = this.markerType;
        result = (result + (markerType == null ? 0 : markerType.hashCode())) * 31;
        Long endMs = this.endMs;
        result = (result + (endMs == null ? 0 : endMs.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        return result + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed form uses the label "Chapter", not the class name.
        return "Chapter(startMs=" + startMs + ", name=" + name + ", markerType=" + markerType + ", endMs=" + endMs + ", imageUrl=" + imageUrl + ")";
    }
}
