/*
 * Serializable record of a CacheEntry source, a SectionType and an optional library id, with value
 * equality over all three fields. The four-argument constructor rebuilds an instance from decoded
 * fields, using a bitmask of which ones were present. The others build it directly, and the
 * one-argument form defaults the section to CONTINUE_WATCHING.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

@Sourced
public final class ResourceSection implements HasSource
{
    public static final SerializerHolder6 Companion;
    /**
     * Two lazily created serializers, from the CacheEntry and SectionType companions, followed by
     * a null slot. With PUBLICATION mode, concurrent first access may compute a serializer more
     * than once, but one value is kept.
     */
    public static final na3[] serializers;
    public final CacheEntry source;
    public final String libraryId;
    public final SectionType section;
    
    static {
        Companion = new SerializerHolder6();
        final LazyThreadSafetyMode publication = LazyMode.PUBLICATION;
        serializers = new na3[] { FloatFormatter.lazyOf(publication, () -> CacheEntry.Companion.serializer()), FloatFormatter.lazyOf(publication, () -> SectionType.Companion.serializer()), null };
    }
    
    /**
     * Bits 0x1 and 0x2 of seen must both be set, or throwMissingBitsSingle is called with the
     * descriptor of ResourceSectionSerializer. For example, seen 3 or 7 passes, while seen 5
     * fails.
     */
    public ResourceSection(final int seen, final CacheEntry source, final SectionType section, final String libraryId) {
        if (3 != (seen & 0x3)) {
            AppUtils2.throwMissingBitsSingle(seen, 3, ResourceSectionSerializer.instance.descriptor());
            throw null;
        }
        this.source = source;
        this.section = section;
        // Bit 0x4 marks libraryId as present; without it the passed value is ignored and null is
        // stored.
        if ((seen & 0x4) == 0x0) {
            this.libraryId = null;
        }
        else {
            this.libraryId = libraryId;
        }
    }
    
    /**
     * Defaults to CONTINUE_WATCHING with no library id.
     */
    public ResourceSection(final CacheEntry source) {
        this(source, SectionType.CONTINUE_WATCHING, null);
    }
    
    public ResourceSection(final CacheEntry source, final SectionType section, final String libraryId) {
        // Throws NullPointerException on a null source, because hashCode calls source.hashCode()
        // directly.
        source.getClass();
        this.source = source;
        this.section = section;
        this.libraryId = libraryId;
    }
    
    @Override
    public final CacheEntry getSource() {
        return this.source;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceSection)) {
            return false;
        }
        final ResourceSection resourceSection = (ResourceSection)o;
        // section is compared with ==, so it relies on SectionType values being identical objects.
        return StringUtils3.nullSafeEquals(this.source, resourceSection.source) && this.section == resourceSection.section && StringUtils3.nullSafeEquals(this.libraryId, resourceSection.libraryId);
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.source.hashCode();
        final int hashCode2 = this.section.hashCode();
        final String libraryId = this.libraryId;
        int hashCode3;
        if (libraryId == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = libraryId.hashCode();
        }
        // For example, with source hash 1, section hash 2 and a null libraryId, the result is (1 *
        // 31 + 2) * 31 + 0 = 1023.
        return ((hashCode * 31 + hashCode2) * 31) + hashCode3;
    }
    
    /**
     * Produces ResourceSection(source=…, section=…, libraryId=…); StringUtils2-style closing is
     * done by StringBuilders2.appendClosing, which appends libraryId and the final ")".
     */
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ResourceSection(source=");
        sb.append(this.source);
        sb.append(", section=");
        sb.append(this.section);
        sb.append(", libraryId=");
        return StringBuilders2.appendClosing(sb, this.libraryId, ")");
    }
}
