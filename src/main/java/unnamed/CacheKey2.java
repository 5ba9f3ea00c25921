package unnamed;

import java.util.Objects;

public final class CacheKey2 {
    public final AudioFormat source;
    public final AudioFormat normalized;
    public final String name;
    public final String tag;

    public CacheKey2(AudioFormat format, String name, String tag) {
        source = format;
        FormatBuilder builder = format.buildUpon();
        // Both fields are nulled on the builder before rebuilding, so the normalized format
        // carries neither.
        builder.id = null;
        builder.label = null;
        normalized = new AudioFormat(builder);
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object ob) {
        if (this == ob) {
            return true;
        }
        if (!(ob instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) ob;
        // source is not compared, so it must not be relied on to tell equal keys apart.
        return Objects.equals(normalized, other.normalized)
            && Objects.equals(name, other.name)
            && Objects.equals(tag, other.tag);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(normalized, name, tag);
    }
}
