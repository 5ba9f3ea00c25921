package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/**
 * A stored home channel: the format version (3 now), the configuration key it was built under,
 * when it was saved (ms since the epoch) and its data; a read skips other versions and keys.
 */
class CachedChannel(
    @JvmField val version: Int = 3,
    @JvmField val key: String = "",
    @JvmField val savedAt: Long = 0L,
    @JvmField val data: JsonElement? = null,
) {
    object Serializer : ModelSerializer<CachedChannel>("com.renvorio.capyplayer.tv.core.data.CachedChannel") {
        override fun fields() = listOf(
            Field("version", Int.serializer(), 3),
            Field("key", String.serializer(), ""),
            Field("savedAt", Long.serializer(), 0L),
            Field("data", JsonElement.serializer(), null),
        )

        override fun valuesOf(value: CachedChannel) = listOf(value.version, value.key, value.savedAt, value.data)

        override fun create(seen: IntArray, values: Array<Any?>) =
            CachedChannel(values[0] as Int? ?: 3, values[1] as String? ?: "", values[2] as Long? ?: 0L, values[3] as JsonElement?)
    }

    companion object {
        fun serializer(): KSerializer<CachedChannel> = Serializer
    }
}
