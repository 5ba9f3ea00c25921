// Stands in for merged helpers under the obfuscated name ea5; here n, androidx.navigation's generateHashCode: a route's id from its serializer's descriptor; b is a media server type's mark (SourceArtwork.serverIcon).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ea5 {
    private ea5() {
    }

    public static int n(KSerializer serializer) {
        SerialDescriptor descriptor = serializer.getDescriptor();
        int hash = descriptor.getSerialName().hashCode();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            hash = 31 * hash + descriptor.getElementName(i).hashCode();
        }
        return hash;
    }

    /** The snapshot of this thread, or null (Snapshot.current as withoutReadObservation reads it). */
    public static androidx.compose.runtime.snapshots.Snapshot q() {
        return SnapshotUtils.current();
    }

    /** makeCurrentNonObservable. */
    public static androidx.compose.runtime.snapshots.Snapshot t(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return SnapshotUtils.makeCurrentNonObservable(snapshot);
    }

    /** restoreNonObservable. */
    public static void x(androidx.compose.runtime.snapshots.Snapshot snapshot, androidx.compose.runtime.snapshots.Snapshot previous,
            kotlin.jvm.functions.Function1 readObserver) {
        SnapshotUtils.restoreNonObservable(snapshot, previous, readObserver);
    }

    /** kotlinx.coroutines' yield(), called with its continuation. */
    public static Object D(kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.YieldKt.yield(continuation);
    }

    /** A media server type's mark (SourceArtwork.serverIcon) under the merged name b. */
    public static void b(ServerType type, String accessKey, t34 modifier, Object tint, Object contentDescription, Object fallback,
            bj2 composer, int changed, int defaults) {
        SourceArtwork.serverIcon(type, accessKey, (Modifier2) modifier, tint, contentDescription, fallback, composer, changed, defaults);
    }
}
