/*
 * Holds an item's saved danmaku match and its serializer, reached through the companion.
 * DanmakuRequestSerializer lists the fields, reads their values and rebuilds the object in the
 * same index order 0 to 4, so those three lists must stay aligned.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** An item's saved danmaku match: the source, the episode id and title, and the anime's ids there. */
data class DanmakuRequest(
    val sourceId: String = "dandanplay",
    val episodeId: String = "",
    val title: String = "",
    val animeId: Int = 0,
    val bangumiId: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<DanmakuRequest> = DanmakuRequestSerializer
    }
}

/** Every element optional, with the defaults of the constructor. */
object DanmakuRequestSerializer : ModelSerializer<DanmakuRequest>("com.renvorio.capyplayer.tv.core.model.DanmakuRequest") {
    override fun fields(): List<Field> = listOf(
        Field("sourceId", String.serializer(), "dandanplay"),
        Field("episodeId", String.serializer(), ""),
        Field("title", String.serializer(), ""),
        Field("animeId", Int.serializer(), 0),
        Field("bangumiId", String.serializer().nullable, null),
    )

    override fun valuesOf(value: DanmakuRequest): List<Any?> =
        listOf(value.sourceId, value.episodeId, value.title, value.animeId, value.bangumiId)

    override fun create(seen: IntArray, values: Array<Any?>): DanmakuRequest {
        // seen packs one bit per field into 32-bit words: index 3 is bit 3 of word 0, mask 8, and
        // index 35 would be bit 3 of word 1.
        fun has(index: Int) = seen[index / 32] and (1 shl (index % 32)) != 0
        // Fields whose bit is clear take the constructor's defaults; bangumiId is read without the
        // check, and its cast accepts null.
        return DanmakuRequest(
            if (has(0)) values[0] as String else "dandanplay",
            if (has(1)) values[1] as String else "",
            if (has(2)) values[2] as String else "",
            if (has(3)) values[3] as Int else 0,
            values[4] as String?,
        )
    }
}
