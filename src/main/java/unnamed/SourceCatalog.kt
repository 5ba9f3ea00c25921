package unnamed

/** The sources the editor offers, looked up by id. */
class SourceCatalog(@JvmField val entries: List<SourceEntry>) {
    fun find(id: String): SourceEntry? = entries.firstOrNull { it.id == id }
}
