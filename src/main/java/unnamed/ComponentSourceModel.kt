package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.json.JsonObject

// The component source's model, as CacheRequest.kt (its MediaItemSource side) reads and builds it.

/** A source of media items: detail, seasons, episodes, lists and the user's marks of one item. */
interface MediaItemSource {
    suspend fun loadDetail(ref: ItemRef): Any

    suspend fun loadSeasons(ref: ItemRef): Any?

    suspend fun loadEpisodes(ref: ItemRef, seasonKey: String): Any?

    suspend fun loadList(request: ListRequest, page: PageRequest): Any?

    suspend fun loadRelated(ref: ItemRef): Any?

    suspend fun loadUserState(ref: ItemRef): Any?

    suspend fun setFavorite(ref: ItemRef, favorite: Boolean): Any?

    suspend fun setWatched(ref: ItemRef, watched: Boolean): Any?
}

/** Which item: where it comes from (a ComponentOrigin for a component's items), its key and kind. */
data class ItemRef(
    @JvmField val origin: Any?,
    @JvmField val key: String,
    @JvmField val kind: ContentKind = ContentKind.OTHER,
)

/** An item that a component gave; dataSourceId names the data source that searches it, if any. */
data class ComponentOrigin(@JvmField val componentId: String, @JvmField val dataSourceId: String? = null)

/** A component's item (CacheRequest.kt names it MediaItem): what its detail screen shows. */
data class ComponentItem(
    @JvmField val ref: ItemRef,
    @JvmField val title: String = "",
    @JvmField val subtitle: String? = null,
    @JvmField val overview: String? = null,
    @JvmField val genres: List<String> = emptyList(),
    @JvmField val studios: List<String> = emptyList(),
    @JvmField val posterUrl: String? = null,
    @JvmField val backdropUrl: String? = null,
    @JvmField val logoUrl: String? = null,
    @JvmField val durationMs: Long = 0L,
    @JvmField val people: List<String> = emptyList(),
    @JvmField val rating: Double? = null,
    @JvmField val releaseDate: String? = null,
    @JvmField val year: Int? = null,
    @JvmField val endYear: Int? = null,
    @JvmField val sections: List<ItemSection> = emptyList(),
    @JvmField val contentRating: String? = null,
    @JvmField val seasonNumber: Int? = null,
    @JvmField val episodeNumber: Int? = null,
    @JvmField val status: String? = null,
    @JvmField val network: String? = null,
    @JvmField val externalIds: ExternalIds = ExternalIds(),
    @JvmField val videos: List<String> = emptyList(),
    @JvmField val artworks: List<String> = emptyList(),
    @JvmField val sources: List<Source> = emptyList(),
    @JvmField val parentKey: String? = null,
    @JvmField val parentTitle: String? = null,
    @JvmField val widget: WidgetInfo? = null,
) {
    /** One playable source of the item. */
    data class Source(@JvmField val url: String?, @JvmField val name: String? = null)
}

/** External ids with none known. */
fun ExternalIds(): ExternalIds = ExternalIds(null, null, null, null as String?)

/** A season (or other group) of an item and its entries. */
data class ItemSection(
    @JvmField val ref: ItemRef,
    @JvmField val title: String? = null,
    @JvmField val entries: List<SectionEntry> = emptyList(),
)

data class SectionEntry(@JvmField val item: ComponentItem)

/** What opening a widget item does. */
enum class WidgetAction {
    NONE,
    LINK,
    URL,
}

/** A widget item's extras: its action and link, labels, params passed down to its children, its items. */
data class WidgetInfo(
    @JvmField val action: WidgetAction = WidgetAction.NONE,
    @JvmField val link: String? = null,
    @JvmField val label: String? = null,
    @JvmField val streamUrl: String? = null,
    @JvmField val note: String? = null,
    @JvmField val icon: String? = null,
    @JvmField val accent: String? = null,
    @JvmField val params: Map<String, String> = emptyMap(),
    @JvmField val primaryItems: List<ComponentItem> = emptyList(),
    @JvmField val secondaryItems: List<ComponentItem> = emptyList(),
    @JvmField val playback: Any? = null,
)

data class DetailResult(@JvmField val item: ComponentItem)

/** A list to load: a ComponentListTarget, a SearchTarget or another source's target. */
data class ListRequest(@JvmField val target: Any?)

/** Which page of a list: the source's own cursor (null for the first page). */
data class PageRequest(@JvmField val cursor: Any?)

/** A component data source's list with the params it is called with. */
data class ComponentListTarget(
    @JvmField val params: JsonObject,
    @JvmField val componentId: String,
    @JvmField val dataSourceId: String,
)

/** A search: its query, whether it looks for people, and the origin whose source searches. */
data class SearchTarget(
    @JvmField val query: String,
    @JvmField val people: Boolean = false,
    @JvmField val origin: Any? = null,
)

/** A detail cache: key is "componentId\u0000itemKey". Callers lock on it. */
class ItemCache : LinkedHashMap<String, ComponentCacheEntry>()

/** A cached item with the component snapshot it was built from (CacheRequest.kt names it CachedItem). */
data class ComponentCacheEntry(@JvmField val snapshot: Component, @JvmField val item: ComponentItem)

/** The definition of a component at this moment; Component is immutable, so it is its own snapshot. */
fun snapshotOf(component: Component): Component = component

/** The installed components, by id. */
interface ComponentRegistry {
    fun findComponent(id: String): Component?
}

/** Runs components' data sources: pages, link details, and items already loaded. */
interface ComponentRepository {
    fun component(componentId: String): Component

    fun findCachedItem(componentId: String, key: String): ComponentItem?

    suspend fun loadPage(target: ComponentListTarget, page: PageRequest, allowCache: Boolean): Any?

    suspend fun loadLinkDetail(componentId: String, link: String): ComponentItem

    companion object {
        /** Param names (lower-case, letters and digits only) that take a search query, best first. */
        @JvmField
        val PREFERRED_SEARCH_KEYS = listOf("keyword", "query", "q", "search", "wd", "kw")

        /** Parts of a param name that mark it as a search query. */
        @JvmField
        val SEARCH_KEY_HINTS = listOf("keyword", "query", "search")
    }
}
