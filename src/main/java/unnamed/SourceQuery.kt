package unnamed

/** What a source load looks for: text matched against an entry's title or id (blank matches all). */
data class SourceQuery(@JvmField val text: String = "") {
    fun matches(entry: SourceEntry): Boolean =
        text.isBlank() || (entry.title ?: entry.id).contains(text.trim(), ignoreCase = true)
}
