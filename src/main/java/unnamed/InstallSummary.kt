package unnamed

/** What installing a catalog did: the components it installed, and how many it skipped or failed. */
data class InstallSummary(
    @JvmField val installed: List<Component>,
    @JvmField val skipped: Int,
    @JvmField val failed: Int,
)

/** A parsed component catalog: its title and description, and the components it lists. */
data class CatalogInfo(
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val items: List<CatalogItem>,
)

/** One component a catalog lists, with the address of its script. */
data class CatalogItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val title: String,
    @JvmField val url: String,
)
