// Stands in for Media3's MdtaMetadataEntry under the name NamedTag: one key/value entry of an MP4 'mdta' metadata list.
package unnamed;

import java.util.Arrays;

/**
 * Unlike Media3's MdtaMetadataEntry, this stub does not implement Metadata.Entry, so it cannot be
 * held in a Metadata list.
 */
public final class NamedTag {
    public final String key;
    public final byte[] value;
    public final int localeIndicator;
    public final int typeIndicator;

    public NamedTag(String key, byte[] value, int localeIndicator, int typeIndicator) {
        this.key = key;
        this.value = value;
        this.localeIndicator = localeIndicator;
        this.typeIndicator = typeIndicator;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NamedTag)) return false;
        NamedTag that = (NamedTag) other;
        return key.equals(that.key) && Arrays.equals(value, that.value) && localeIndicator == that.localeIndicator && typeIndicator == that.typeIndicator;
    }

    @Override
    public int hashCode() {
        return ((key.hashCode() * 31 + Arrays.hashCode(value)) * 31 + localeIndicator) * 31 + typeIndicator;
    }
}
