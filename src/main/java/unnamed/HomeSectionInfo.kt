package unnamed

import kotlinx.serialization.json.JsonObject

/**
 * One section of a component's home page, as its configuration stores it (id, dataSourceId,
 * params, title): the component data source it loads from and the parameters it passes.
 */
data class HomeSectionInfo(
    @JvmField val id: String,
    @JvmField val dataSourceId: String?,
    @JvmField val params: JsonObject,
    @JvmField val title: String,
)
