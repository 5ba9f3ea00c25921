/*
 * Value type naming a media item by its source, its id at that source and its content kind. It is
 * built either directly or by the generated kotlinx serializer, whose constructor checks that
 * every field was read. equals, hashCode and toString all cover the same three fields.
 */
package unnamed;

import com.renvorio.capyplayer.tv.core.model.ContentKind;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Sourced
public final class MediaIdentity {
    public static final MediaIdentityCompanion Companion = new MediaIdentityCompanion();
    /**
     * Serializers by field order. The String id at index 1 has none here, and the other two are
     * created lazily on first use.
     */
    public static final LazyValue[] childSerializers;
    public final CacheEntry source;
    public final String originalItemId;
    public final ContentKind kind;

    static {
        Function0 provider = () -> CacheEntry.Companion.serializer();
        LazyThreadSafetyMode mode = LazyMode.PUBLICATION;
        childSerializers = new LazyValue[]{LazyFactory.lazy(mode, provider), null, LazyFactory.lazy(mode, () -> ContentKind.Companion.serializer())};
    }

    // Deserialization constructor; all three fields must be present.
    public MediaIdentity(int seen, CacheEntry source, String originalItemId, ContentKind kind) {
        // Bit i of seen marks field i as read. For seen = 5 the id bit is missing, so 5 & 7 = 5
        // and a missing-field error is raised.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MediaIdentitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.source = source;
        this.originalItemId = originalItemId;
        this.kind = kind;
    }

    /**
     * Copy helper: the source always comes from identity and kind is always the argument. Mask bit
     * 2 replaces the passed id with identity's own.
     */
    public static MediaIdentity copy(MediaIdentity identity, String originalItemId, ContentKind kind, int mask) {
        CacheEntry source = identity.source;
        if ((mask & 2) != 0) {
            originalItemId = identity.originalItemId;
        }
        return new MediaIdentity(source, originalItemId, kind);
    }

    public final CacheEntry getSource() {
        return source;
    }

    // The item's id at its source, as Kotlin callers read it (identity.id).
    public final String getId() {
        return this.originalItemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaIdentity)) {
            return false;
        }
        MediaIdentity other = (MediaIdentity) obj;
        if (!StringUtils3.areEqual(source, other.source)) {
            return false;
        }
        if (!StringUtils3.areEqual(originalItemId, other.originalItemId)) {
            return false;
        }
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields equals compares, so equal identities hash alike.
        int sourceHash = source.hashCode() * 31;
        int combined = HashHelpers.hashCombine(originalItemId, sourceHash, 31);
        return kind.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "MediaIdentity(source=" + source + ", originalItemId=" + originalItemId + ", kind=" + kind + ")";
    }

    public MediaIdentity(CacheEntry source, String originalItemId, ContentKind kind) {
        this.source = source;
        this.originalItemId = originalItemId;
        this.kind = kind;
    }
}
