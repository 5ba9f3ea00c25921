/*
 * Serializable name and url pair with value equality; the companion and the masked constructor
 * serve the serializer, and the two-argument constructor builds items directly.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class IconItem {
    public static final IconItemCompanion Companion = new IconItemCompanion();
    public final String name;
    public final String url;

    // Deserialization constructor: the bits of mask mark which fields were present.
    public IconItem(String name, int mask, String url) {
        // Both low bits must be set, so name and url are both required; a mask of 1 or 2 throws
        // the missing-field exception with the expected mask 3.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, IconItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconItem)) {
            return false;
        }
        IconItem iconItem = (IconItem) other;
        if (!StringUtils3.nullSafeEquals(this.name, iconItem.name)) {
            return false;
        }
        return StringUtils3.nullSafeEquals(this.url, iconItem.url);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times name's hash plus url's hash, over the same two fields
        // that equals compares.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Concat.concat5("IconItem(name=", this.name, ", url=", this.url, ")");
    }

    public IconItem(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
