package unnamed

import kotlinx.serialization.json.JsonElement

/** A list to load from a component's data source, with the arguments the user set. */
data class DataSourceRequest(
    @JvmField val componentId: String,
    @JvmField val dataSourceId: String,
    @JvmField val params: Map<String, JsonElement>,
) : SourceBacked {
    /** As a list scope (a home row's query): the component's items. */
    override fun getSource(): CacheEntry = ComponentSource(componentId)
}
