package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind
import kotlinx.serialization.descriptors.SerialDescriptor

// ServerContentSource's names for the app's list scopes, list entries, sorts and queries, which the
// app holds under other names, and the scopes only a media server serves.

/** A list entry (a media, person, folder or genre card). */
typealias BrowseEntry = TrackSource

/** A person card. */
typealias PersonEntry = PersonItem

/** A folder card (ServerItem is the list's Folder entry; series are media cards). */
typealias SeriesEntry = ServerItem

/** A genre card. */
typealias GenreEntry = MediaItemExtras

/** An item with its full details. */
typealias DetailInfo = MediaItem

/** A search of one source (its term is the query). */
typealias SearchCategory = SearchSource

/** The items of one genre in a library. */
typealias FilterCategory = GenreItems

/** The kind of a home shelf. */
typealias ShelfType = SectionType

typealias SortDirection = SortOrder

/** The serial descriptor whose elements an element-marks set tracks (kotlinx ElementMarker's). */
typealias ElementDescriptor = SerialDescriptor

/** Told of an element that was not read: whether it is to be read as absent (ElementMarker's readIfAbsent). */
typealias ElementCallback = (SerialDescriptor, Int) -> Boolean

/** A sort by one field in one direction. */
fun Sort(sortBy: SortBy, direction: SortOrder): SortSettings = SortSettings(sortBy, direction)

/** The default sort (newest first). */
fun Sort(): SortSettings = SortSettings(0)

/** The scope a list query reads from. */
val FetchPolicy.kind: SourceBacked get() = source

/** The kinds of item a list query keeps (empty for all). */
val FetchPolicy.contentKinds: Set<ContentKind> get() = kinds

/** The genre filters a list screen set as its options (none when it set other options). */
val FetchPolicy.filters: List<Genre> get() = (options as? List<*>).orEmpty().filterIsInstance<Genre>()

/** The content source a list scope's items come from. */
val SourceBacked.aggregate: CacheEntry get() = source

/** A genre scope's library (the parent its items are listed under). */
val GenreItems.parentId: String? get() = libraryId

/** A genre scope's genre, as a filter of the library's items. */
val GenreItems.filter: Genre get() = genre

/** Fails a content request that the source does not serve. */
fun unsupported(message: String, cause: Throwable?): Nothing =
    throw ApiException(ErrorDetails(ErrorCode.UNSUPPORTED, message), cause)

/** What a library scope lists: its items, its genres or its folders (the tab its list is on). */
typealias LibraryView = TabKeys

/** A library of a media server as a list scope (the list's Library: its id, name and tab). */
typealias LibraryCategory = Library

/** The items of a collection (box set) of a media server. */
data class CollectionCategory(private val contentSource: CacheEntry, val collectionId: String) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}

/** The items a person appears in. */
data class PersonCategory(private val contentSource: CacheEntry, val personId: String) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}

/** The user's favourites of one kind. */
data class FavoritesCategory(private val contentSource: CacheEntry, val contentKind: ContentKind) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}

/** The items of a playlist. */
data class PlaylistCategory(private val contentSource: CacheEntry, val playlistId: String) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}

/** The items carrying a tag. */
data class TagCategory(private val contentSource: CacheEntry, val tag: String) : SourceBacked {
    override fun getSource(): CacheEntry = contentSource
}

/** A Plex search as it is cached: the client asked and the query (equal clients are the same instance). */
data class SearchCacheKey(val server: ApiClientBase, val query: ItemOptions)

/** A page's total count (null when unknown). */
val <T> Page<T>.total: Long? get() = totalCount

/** The cursor of a page's next page (null on the last). */
val <T> Page<T>.next: PageCursor? get() = nextCursor
