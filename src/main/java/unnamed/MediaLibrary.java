/*
 * Serializable record of a media library: a required resourceId, plus id, name, type and the
 * optional key, locationId and coverUrl. The direct constructor null-checks only resourceId. The
 * other constructor takes a bit mask of the fields that were seen, reports failures against
 * MediaLibrarySerializer's descriptor and nulls any absent optional field. equals, hashCode and
 * toString all cover the seven fields in the same order.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class MediaLibrary {
    public static final SerializerHolder10 Companion = new SerializerHolder10();
    public final String id;
    public final String key;
    public final String locationId;
    public final String name;
    public final String resourceId;
    public final String type;
    public final String coverUrl;

    public MediaLibrary(String resourceId, String id, String name, String type, String key, String locationId, String coverUrl) {
        // Only resourceId is checked; getClass throws NullPointerException on null, while the
        // other six may be null.
        resourceId.getClass();
        this.resourceId = resourceId;
        this.id = id;
        this.name = name;
        this.type = type;
        this.key = key;
        this.locationId = locationId;
        this.coverUrl = coverUrl;
    }

    // Deserialization constructor: the low four bits of seenFields mark the required fields
    public MediaLibrary(int seenFields, String resourceId, String id, String name, String type, String key, String locationId, String coverUrl) {
        // Masking with 15 keeps bits 0 to 3, and all four must be set: 47 passes because 47 & 15 =
        // 15, while 23 fails because 23 & 15 = 7.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, MediaLibrarySerializer.INSTANCE.getDescriptor());
            // If it returns, throw null still raises NullPointerException, so an object with
            // missing required fields is never built.
            throw null;
        } else {
            this.resourceId = resourceId;
            this.id = id;
            this.name = name;
            this.type = type;
            // Bits 16, 32 and 64 flag key, locationId and coverUrl; with 47 only bit 32 of these
            // is set, so key and coverUrl become null and locationId is kept.
            if ((seenFields & 16) == 0) {
                this.key = null;
            } else {
                this.key = key;
            }

            if ((seenFields & 32) == 0) {
                this.locationId = null;
            } else {
                this.locationId = locationId;
            }

            if ((seenFields & 64) == 0) {
                this.coverUrl = null;
            } else {
                this.coverUrl = coverUrl;
            }
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaLibrary)) {
            return false;
        } else {
            MediaLibrary library = (MediaLibrary) other;
            // Checks the fields one by one through z33.s, in constructor parameter order, and
            // returns false at the first mismatch.
            if (!z33.s(this.resourceId, library.resourceId)) {
                return false;
            } else if (!z33.s(this.id, library.id)) {
                return false;
            } else if (!z33.s(this.name, library.name)) {
                return false;
            } else if (!z33.s(this.type, library.type)) {
                return false;
            } else if (!z33.s(this.key, library.key)) {
                return false;
            } else if (!z33.s(this.locationId, library.locationId)) {
                return false;
            } else {
                return z33.s(this.coverUrl, library.coverUrl);
            }
        }
    }

    public int hashCode() {
        // Starts from resourceId times 31, then folds id, name and type in through
        // Utils.hashCombineString with multiplier 31.
        int resourceHash = this.resourceId.hashCode() * 31;
        int idHash = Utils.hashCombineString(this.id, resourceHash, 31);
        int nameHash = Utils.hashCombineString(this.name, idHash, 31);
        int typeHash = Utils.hashCombineString(this.type, nameHash, 31);
        String value = this.key;
        int keyHash;
        // A null optional field contributes 0 instead of throwing.
        if (value == null) {
            keyHash = 0;
        } else {
            keyHash = value.hashCode();
        }

        value = this.locationId;
        int locationHash;
        if (value == null) {
            locationHash = 0;
        } else {
            locationHash = value.hashCode();
        }

        value = this.coverUrl;
        int coverHash;
        if (value == null) {
            coverHash = 0;
        } else {
            coverHash = value.hashCode();
        }

        // Horner form over the last values: ((typeHash + keyHash) * 31 + locationHash) * 31 +
        // coverHash, with int overflow wrapping silently.
        return coverHash + (locationHash + (keyHash + typeHash) * 31) * 31;
    }

    public String toString() {
        // resourceId is printed after passing through CacheKeyId.format; the other fields are
        // printed as stored, and a null one appears as the text null.
        String resourceId = CacheKeyId.format(this.resourceId);
        String id = this.id;
        String name = this.name;
        String type = this.type;
        String key = this.key;
        String locationId = this.locationId;
        String coverUrl = this.coverUrl;
        StringBuilder builder = new StringBuilder("MediaLibrary(resourceId=");
        builder.append(resourceId);
        builder.append(", id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", key=");
        builder.append(key);
        builder.append(", locationId=");
        builder.append(locationId);
        builder.append(", coverUrl=");
        builder.append(coverUrl);
        builder.append(")");
        return builder.toString();
    }

}
