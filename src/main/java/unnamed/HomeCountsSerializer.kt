package unnamed

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The home snapshot's counts (Counts, which HomeSnapshotSerializer names HomeCounts): movies,
 * series and episodes, each optional and null when absent.
 */
object HomeCountsSerializer : ModelSerializer<Counts>("com.renvorio.capyplayer.tv.core.data.HomeCounts") {
    override fun fields() = listOf(
        Field("movies", Long.serializer().nullable, null),
        Field("series", Long.serializer().nullable, null),
        Field("episodes", Long.serializer().nullable, null),
    )

    override fun valuesOf(value: Counts) = listOf(value.movies, value.series, value.episodes)

    override fun create(seen: IntArray, values: Array<Any?>) =
        Counts(values[0] as Long?, values[1] as Long?, values[2] as Long?)
}
