package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import java.util.List;

/**
 * A folder of a source as a list scope (ListScope.Folder): its id and the path of folder names
 * leading to it, empty when absent.
 */
public final class Folder implements SourceBacked {
    public static final Lazy[] childSerializers = new Lazy[]{
            Lazies.lazy(LazyMode.PUBLICATION, () -> CacheEntry.Companion.serializer()), null,
            Lazies.lazy(LazyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))
    };

    public final CacheEntry source;
    public final String folderId;
    public final List path;

    /** Deserialization constructor: bits 1 (source) and 2 (folderId) are required, bit 4 marks path. */
    public Folder(int seenBits, CacheEntry source, String folderId, List path) {
        if ((seenBits & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenBits, 3, FolderSerializer2.INSTANCE.getDescriptor());
        }
        this.source = source;
        this.folderId = folderId;
        this.path = (seenBits & 4) == 0 ? EmptyList.INSTANCE : path;
    }

    @Override
    public final CacheEntry getSource() {
        return source;
    }
}
