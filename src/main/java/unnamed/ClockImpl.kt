package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * The saved server entries and the id of the selected one, stored as JSON under ClockStore.prefKey.
 * Removing an entry clears the selection only when the entry was the selected one.
 */
class ClockImpl(@JvmField val items: List<FileRequest>, @JvmField val selected: String?) {
    /** The selected entry, or null when none is selected or it is no longer listed. */
    fun currentRequest(): FileRequest? = items.firstOrNull { it.id == selected }

    private object RequestSerializer : ModelSerializer<FileRequest>("unnamed.FileRequest") {
        override fun fields() = listOf(Field("id", String.serializer()), Field("name", String.serializer()), Field("url", String.serializer()))

        override fun valuesOf(value: FileRequest) = listOf(value.id, value.name, value.url)

        override fun create(seen: IntArray, values: Array<Any?>) = FileRequest(
            values[0] as String? ?: throw MissingFieldException("id", descriptor.serialName),
            values[1] as String? ?: "",
            values[2] as String? ?: throw MissingFieldException("url", descriptor.serialName),
        )
    }

    object Serializer : ModelSerializer<ClockImpl>("unnamed.ClockImpl") {
        override fun fields() = listOf(Field("items", ListSerializer(RequestSerializer), emptyList<FileRequest>()), Field("selected", String.serializer().nullable, null))

        override fun valuesOf(value: ClockImpl) = listOf(value.items, value.selected)

        @Suppress("UNCHECKED_CAST")
        override fun create(seen: IntArray, values: Array<Any?>) = ClockImpl(values[0] as List<FileRequest>? ?: emptyList(), values[1] as String?)
    }

    companion object {
        fun serializer(): KSerializer<ClockImpl> = Serializer

        /** state without the entries whose id is key; the selection is cleared when it was key. */
        @JvmStatic
        fun without(state: ClockImpl, key: String?): ClockImpl =
            ClockImpl(state.items.filter { it.id != key }, if (state.selected == key) null else state.selected)
    }
}
