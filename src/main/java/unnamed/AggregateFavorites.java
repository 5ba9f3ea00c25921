/*
 * Holds a single ContentKind and supports kotlinx.serialization. The constructor taking a seen bit
 * mask is the deserialization path, and the other builds the value directly. Equality and hash
 * depend on the kind alone.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Sourced
public final class AggregateFavorites {

    public static final AggregateFavoritesCompanion Companion = new AggregateFavoritesCompanion();

    /**
     * Serializer for the kind field, built lazily on first use; PUBLICATION mode lets threads race
     * to build it while keeping one published value.
     */
    public static final Lazy[] SERIALIZERS = {FlowRunner.lazyOf(LazyThreadSafetyMode.PUBLICATION, () -> ContentKind.Companion.serializer())};

    public final ContentKind kind;

    public AggregateFavorites(int seen0, ContentKind contentKind) {
        // Bit 0 of seen0 records that the kind field was read; without it the missing-fields error
        // is raised. E.g. seen0 = 0 fails and seen0 = 1 passes.
        if (1 != (seen0 & 1)) {
            SerializationErrors.missingFields(seen0, 1, AggregateFavoritesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = contentKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregateFavorites)) {
            return false;
        }
        // Identity comparison is enough because enum constants are singletons.
        return kind == ((AggregateFavorites) obj).kind;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "AggregateFavorites(kind=" + this.kind + ")";
    }

    public AggregateFavorites(ContentKind contentKind) {
        contentKind.getClass();
        this.kind = contentKind;
    }
}
