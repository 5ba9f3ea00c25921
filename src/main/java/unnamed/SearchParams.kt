package unnamed

/**
 * What one source's search ran with (ContentViewModel.buildParams): the keyword, the source's identifying fields (its server's,
 * or its component's id, name, version and settings) and whether people were searched. A result counts only while these are
 * still the same.
 */
data class SearchParams(@JvmField val keyword: String, @JvmField val fields: List<Any?>?, @JvmField val people: Boolean)
