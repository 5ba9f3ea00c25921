package unnamed

import kotlinx.serialization.json.JsonObject

/** A component's data-source settings as its summary reads them. */
object Settings2 {
    /** The settings' primitive values as strings (see toStringMap). */
    @JvmStatic
    fun toStringMap(settings: JsonObject): Map<String, String> = settings.toStringMap()

    /**
     * The data source's parameters that are shown for these values: those without a visibleWhen,
     * and those whose visibleWhen key holds one of its values (any non-blank value when it lists none).
     */
    @JvmStatic
    fun visibleParams(config: DataSourceInfo, values: Map<String, String>): List<ParamInfo> =
        config.params.filter { param ->
            val condition = param.visibleWhen ?: return@filter true
            val current = values[condition.key]
            if (condition.values.isEmpty()) !current.isNullOrBlank() else current in condition.values
        }
}
