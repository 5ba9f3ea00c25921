package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/**
 * How a component's data source pages: the names of its page, offset and count parameters (by
 * their types), the first page and offset, and the page size when a count is given.
 */
class Pagination(
    val pageParam: String?,
    val offsetParam: String?,
    val limitParam: String?,
    val limit: Int?,
    val initialPage: Int,
    val initialOffset: Int,
)

object PaginationResolver {
    /**
     * A value the request gives wins over the parameter's declared default. Without either the
     * first page is 1 and the first offset 0; a count without a number gives no limit.
     */
    fun resolve(dataSource: DataSourceInfo, params: Map<String, JsonElement>): Pagination {
        val page = dataSource.params.firstOrNull { it.type == ParamType.PAGE }
        val offset = dataSource.params.firstOrNull { it.type == ParamType.OFFSET }
        val count = dataSource.params.firstOrNull { it.type == ParamType.COUNT }
        return Pagination(
            page?.name,
            offset?.name,
            count?.name,
            count?.let { intValue(params[it.name] ?: it.defaultValue) },
            page?.let { intValue(params[it.name] ?: it.defaultValue) } ?: 1,
            offset?.let { intValue(params[it.name] ?: it.defaultValue) } ?: 0,
        )
    }

    /** A number, or a string holding one ("20"); anything else is null. */
    private fun intValue(element: JsonElement?): Int? =
        (element as? JsonPrimitive)?.let { it.intOrNull ?: it.content.trim().toIntOrNull() }
}
