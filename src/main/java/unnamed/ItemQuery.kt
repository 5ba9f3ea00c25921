package unnamed

import com.renvorio.capyplayer.tv.core.model.ContentKind

/** A media server item listing's query: ItemOptions, as the Kotlin callers name it. */
typealias ItemQuery = ItemOptions

/** ItemOptions with its defaults, for callers that name the fields they set. */
fun ItemQuery(
    limit: Int = 100,
    offset: Int = 0,
    filter: String? = null,
    sort: SortSettings? = SortSettings(3),
    fields: String? = null,
    imageTypes: String = "Primary,Backdrop,Thumb",
    imageTypeLimit: Int? = null,
    includeDefaultExclusions: Boolean = true,
    kinds: Set<ContentKind> = emptySet(),
    recursive: Boolean = true,
    genres: List<Genre> = emptyList(),
    extra: Map<String, Any?> = emptyMap(),
    /** ServerContentSource's name for the genres. */
    filters: List<Genre> = genres,
): ItemOptions = ItemOptions(limit, offset, filter, sort, fields, imageTypes, imageTypeLimit, includeDefaultExclusions, kinds, recursive, filters, extra)

/**
 * ItemOptions' named copy. ServerContentSource names some fields its own way: startIndex is the
 * offset, searchTerm the filter, includeKinds the kinds, filters the genres (each wins over the
 * other name); a null recursive leaves the server's default (not recursive), and isFolder, when
 * set, goes as the IsFolder option.
 */
@Suppress("UNCHECKED_CAST")
fun ItemOptions.copy(
    limit: Int = this.limit,
    offset: Int = this.offset,
    filter: String? = this.filter,
    sort: SortSettings? = this.sort,
    fields: String? = this.fields,
    imageTypes: String = this.imageTypes,
    imageTypeLimit: Int? = this.imageTypeLimit,
    includeDefaultExclusions: Boolean = this.includeDefaultExclusions,
    kinds: Set<ContentKind> = this.kinds as Set<ContentKind>,
    recursive: Boolean? = this.recursive,
    genres: List<Genre> = this.genres as List<Genre>,
    extra: Map<String, Any?> = this.extra as Map<String, Any?>,
    startIndex: Int = offset,
    searchTerm: String? = filter,
    includeKinds: Set<ContentKind> = kinds,
    isFolder: Boolean? = null,
    filters: List<Genre> = genres,
): ItemOptions = ItemOptions(
    limit, startIndex, searchTerm, sort, fields, imageTypes, imageTypeLimit, includeDefaultExclusions, includeKinds,
    recursive ?: false, filters, if (isFolder != null) extra + ("IsFolder" to isFolder) else extra,
)
