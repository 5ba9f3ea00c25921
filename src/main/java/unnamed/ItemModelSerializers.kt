package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

// Serializers of the small parts of a media item, and the companions that hand them out.

private val nullableString = String.serializer().nullable

object GenreSerializer : ModelSerializer<Genre>("com.renvorio.capyplayer.tv.core.model.Genre") {
    override fun fields() = listOf(Field("name", String.serializer()), Field("id", nullableString, null))
    override fun valuesOf(value: Genre) = listOf(value.name, value.id)
    override fun create(seen: IntArray, values: Array<Any?>) = Genre(values[0] as String?, seen[0], values[1] as String?)
}

class GenreCompanion {
    fun serializer(): KSerializer<Genre> = GenreSerializer
}

object ExternalIdsSerializer : ModelSerializer<ExternalIds>("com.renvorio.capyplayer.tv.core.model.ExternalIds") {
    override fun fields() = listOf("tmdbId", "imdbId", "tvdbId", "doubanId").map { Field(it, nullableString, null) }
    override fun valuesOf(value: ExternalIds) = listOf(value.tmdbId, value.imdbId, value.tvdbId, value.doubanId)
    override fun create(seen: IntArray, values: Array<Any?>) =
        ExternalIds(seen[0], values[0] as String?, values[1] as String?, values[2] as String?, values[3] as String?)
}

object CreditSerializer : ModelSerializer<Credit>("com.renvorio.capyplayer.tv.core.model.Credit") {
    override fun fields() = listOf(
        Field("personId", String.serializer()), Field("personName", String.serializer()), Field("role", String.serializer()),
        Field("order", Int.serializer().nullable, null), Field("profileUrl", nullableString, null), Field("character", nullableString, null),
        Field("department", nullableString, null), Field("source", nullableString, null),
    )
    override fun valuesOf(value: Credit) = listOf(value.personId, value.personName, value.role, value.order, value.profileUrl, value.character, value.department, value.source)
    override fun create(seen: IntArray, values: Array<Any?>) = Credit(
        seen[0], values[0] as String?, values[1] as String?, values[2] as String?, values[3] as Int?, values[4] as String?,
        values[5] as String?, values[6] as String?, values[7] as String?,
    )
}

class CreditCompanion {
    fun serializer(): KSerializer<Credit> = CreditSerializer
}

object Chapter2Serializer : ModelSerializer<Chapter2>("com.renvorio.capyplayer.tv.core.model.Chapter") {
    override fun fields() = listOf(
        Field("startMs", Long.serializer()), Field("name", nullableString, null), Field("markerType", nullableString, null),
        Field("endMs", Long.serializer().nullable, null), Field("imageUrl", nullableString, null),
    )
    override fun valuesOf(value: Chapter2) = listOf(value.startMs, value.name, value.markerType, value.endMs, value.imageUrl)
    override fun create(seen: IntArray, values: Array<Any?>) =
        Chapter2(seen[0], (values[0] as Long?) ?: 0L, values[1] as String?, values[2] as String?, values[3] as Long?, values[4] as String?)
}

class Chapter2Companion {
    fun serializer(): KSerializer<Chapter2> = Chapter2Serializer
}

class MediaNetworkCompanion {
    fun serializer(): KSerializer<*> = MediaNetworkSerializer.INSTANCE
}
