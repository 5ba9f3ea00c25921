/*
 * Serializable network record with a required name and an optional logo URL. The masked
 * constructor requires bit 0 (name) and stores null for logoUrl when bit 1 is clear, while the
 * two-argument constructor stores both values as given. Equality, hashing and toString cover both
 * fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class MediaNetwork {
    public final String name;
    public final String logoUrl;

    public MediaNetwork(String name, int i, String logoUrl) {
        // Mask 1 or 3 passes; mask 0 or 2 throws the missing-field exception.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, MediaNetworkSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((i & 2) == 0) {
            this.logoUrl = null;
        } else {
            this.logoUrl = logoUrl;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaNetwork)) return false;
        MediaNetwork t = (MediaNetwork) o;
        if (!StringUtils3.nullSafeEquals(this.name, t.name)) return false;
        if (!StringUtils3.nullSafeEquals(this.logoUrl, t.logoUrl)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly, so it must be non-null; a null logoUrl adds 0.
        int i = this.name.hashCode() * 31;
        String b = this.logoUrl;
        return i + (b == null ? 0 : b.hashCode());
    }

    @Override
    public final String toString() {
        return Concat.concat5("MediaNetwork(name=", this.name, ", logoUrl=", this.logoUrl, ")");
    }

    public MediaNetwork(String name, String logoUrl) {
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public static final MediaNetworkCompanion Companion = new MediaNetworkCompanion();
}
