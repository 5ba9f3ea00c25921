package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement

/** A list to load from a component's data source, with the arguments the user set. */
data class DataSourceRequest(
    @JvmField val componentId: String,
    @JvmField val dataSourceId: String,
    @JvmField val params: Map<String, JsonElement>,
) : SourceBacked {
    /** As a list scope (a home row's query): the component's items. */
    override fun getSource(): CacheEntry = ComponentSource(componentId)

    /** As the home's stored snapshot keeps a component section's query (FetchPolicySerializer's scopes). */
    object Serializer : ModelSerializer<DataSourceRequest>("com.renvorio.capyplayer.tv.core.model.ListScope.DataSource") {
        override fun fields() = listOf(Field("componentId", String.serializer()), Field("dataSourceId", String.serializer()),
            Field("params", MapSerializer(String.serializer(), JsonElement.serializer()), emptyMap<String, JsonElement>()))
        override fun valuesOf(value: DataSourceRequest) = listOf(value.componentId, value.dataSourceId, value.params)
        @Suppress("UNCHECKED_CAST")
        override fun create(seen: IntArray, values: Array<Any?>) = DataSourceRequest(
            values[0] as String? ?: throw MissingFieldException("componentId", descriptor.serialName),
            values[1] as String? ?: throw MissingFieldException("dataSourceId", descriptor.serialName),
            values[2] as Map<String, JsonElement>? ?: emptyMap())
    }
}
