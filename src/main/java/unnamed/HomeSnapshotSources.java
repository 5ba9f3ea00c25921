package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A continue-watching item of the home snapshot, with the server resources it was found on.
 */
public final class HomeSnapshotSources {
    /** Index 1 (resources): the list serializer, made on first use. */
    public static final Lazy[] childSerializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(MediaServerResourceSerializer.INSTANCE))
    };

    public final MediaIdentity identity;
    public final List resources;

    /** Deserialization constructor: both fields are required. */
    public HomeSnapshotSources(int seenFields, MediaIdentity identity, List resources) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, HomeSnapshotSourcesSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identity = identity;
        this.resources = resources;
    }
}
