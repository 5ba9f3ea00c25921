package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.serializer

/**
 * A stored home snapshot seed: the source's key (StorageFiles.cacheKey), the configuration it was
 * built under (a seed of another configuration is not used) and the snapshot.
 */
class StorageEntry(@JvmField val key: String, @JvmField val config: String, @JvmField val source: StreamSource) {
    /** The media the startup sound plays: the snapshot's first hero item, if any. */
    val media: Any? get() = source.hero.firstOrNull()

    object Serializer : ModelSerializer<StorageEntry>("com.renvorio.capyplayer.tv.core.data.HomeSnapshotSeed") {
        @Suppress("UNCHECKED_CAST")
        override fun fields() = listOf(
            Field("key", String.serializer()),
            Field("config", String.serializer()),
            Field("snapshot", HomeSnapshotSerializer.INSTANCE as KSerializer<StreamSource>),
        )

        override fun valuesOf(value: StorageEntry) = listOf(value.key, value.config, value.source)

        override fun create(seen: IntArray, values: Array<Any?>) = StorageEntry(
            values[0] as String? ?: throw MissingFieldException("key", descriptor.serialName),
            values[1] as String? ?: throw MissingFieldException("config", descriptor.serialName),
            values[2] as StreamSource? ?: throw MissingFieldException("snapshot", descriptor.serialName),
        )
    }

    companion object {
        fun serializer(): KSerializer<StorageEntry> = Serializer
    }
}
