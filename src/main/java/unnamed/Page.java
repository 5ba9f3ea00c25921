/*
 * Serializable page of results: an item list, an optional total count and an optional next cursor.
 * The static block builds a three-element descriptor and a child-serializer array where only
 * nextCursor has an entry, resolved lazily. The int-mask constructor is the deserialization path
 * and demands all three elements, while the plain constructor requires only a non-null list.
 * Equality and hashing cover all three fields, and null parts hash to 0.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

@Sourced
public final class Page<T> {
    public static final PageCompanion Companion = new PageCompanion();
    public static final LazyValue[] childSerializers;
    public static final PluginGeneratedSerialDescriptor descriptor;
    public final List<T> items;
    public final Long totalCount;
    public final PageCursor nextCursor;

    static {
        // Deferred so that the PageCursor serializer is looked up only on first use, under
        // LazyMode.PUBLICATION.
        kotlin.jvm.functions.Function0 serialSpec = () -> PageCursor.Companion.serializer();
        // Entries follow element order. items and totalCount have null entries.
        childSerializers = new LazyValue[]{null, null, FloatFormatter.lazy(LazyMode.PUBLICATION, serialSpec)};
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.renvorio.capyplayer.tv.core.model.Page", null, 3);
        pluginDescriptor.addElement("items", false);
        pluginDescriptor.addElement("totalCount", false);
        pluginDescriptor.addElement("nextCursor", false);
        descriptor = pluginDescriptor;
    }

    public Page(int i, List list, Long l, PageCursor pageCursor) {
        // Mask 7 needs bits 0 to 2. For example, i = 5 lacks bit 1 (totalCount), so the helper is
        // called with the descriptor, and throw null ends the path if the helper returns.
        if (7 != (i & 7)) {
            AppUtils2.throwMissingBitsSingle(i, 7, descriptor);
            throw null;
        }
        this.items = list;
        this.totalCount = l;
        this.nextCursor = pageCursor;
    }

    public Page(List items, Long l, PageCursor pageCursor) {
        // Only items is null-checked. totalCount and nextCursor may be null.
        items.getClass();
        this.items = items;
        this.totalCount = l;
        this.nextCursor = pageCursor;
    }

    public final List<T> getItems() {
        return this.items;
    }

    public final PageCursor getNextCursor() {
        return this.nextCursor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Page)) {
            return false;
        }
        Page page = (Page) obj;
        if (!StringUtils3.nullSafeEquals(this.items, page.items)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.totalCount, page.totalCount)) {
            return false;
        }
        if (!StringUtils3.nullSafeEquals(this.nextCursor, page.nextCursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: list hash 1 with both optional fields null gives (31 + 0) * 31 + 0 = 961.
        int hashCode = this.items.hashCode() * 31;
        Long l = this.totalCount;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        PageCursor pageCursor = this.nextCursor;
        return hashCode2 + (pageCursor != null ? pageCursor.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Page(items=" + this.items + ", totalCount=" + this.totalCount + ", nextCursor=" + this.nextCursor + ")";
    }
}
