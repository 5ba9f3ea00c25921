package unnamed

// Small types that only CacheRequest.kt's constructors and members name, written as they call them.

/** The marker object CacheRequest shares (SHARED_MARKER). */
class SharedMarker

/** An endpoint's address, as CacheRequest(ServiceContext) starts its query from. */
interface ServiceEndpoint {
    fun url(): String
}

/** A service whose endpoint a request is built against. */
interface ServiceContext {
    fun endpoint(): ServiceEndpoint
}

/** A selection spec; CacheRequest keeps the given one as a list, or DEFAULTS when none is given. */
class SelectionSpec(@JvmField val name: String) {
    companion object {
        @JvmField val DEFAULTS: List<SelectionSpec> = listOf(SelectionSpec("default"))
    }
}

object SpecList {
    @JvmStatic
    fun of(selection: SelectionSpec): List<SelectionSpec> = listOf(selection)
}

/** One of the three slots CacheRequest(SelectionSpec?, SpecSlot, SpecSlot, SpecSlot) fills. */
class SpecSlot(@JvmField val value: Any?)

/** The header of a data block CacheRequest(DataHeader, DecaySpec, ByteArray, Array<DataEntry>) holds. */
class DataHeader(@JvmField val size: Int)

/** An entry of such a data block: its offset and length in the data. */
class DataEntry(@JvmField val offset: Int, @JvmField val length: Int)
