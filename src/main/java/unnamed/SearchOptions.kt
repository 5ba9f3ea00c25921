package unnamed

/**
 * A request resolved to something the engine can open: the request as the source filled it in
 * (its play session and chosen version), the stream URL with the headers to send, the media
 * versions of the item, the qualities to offer and the chapters. A binder's load returns it.
 */
class SearchOptions(
    loadState: Timeline,
    streamUrl: String,
    stream: Map<String, String>? = null,
    mediaSources: List<MediaVersion> = emptyList(),
    qualityOptions: List<*> = emptyList<Any?>(),
    chapters: List<*> = emptyList<Any?>(),
) {
    @JvmField val request: Timeline = loadState

    @JvmField val url: String = streamUrl

    /** A request resolved without a new stream (ResolvedPlayback(timeline, null)): an empty url. */
    constructor(loadState: Timeline, streamUrl: String?) : this(loadState = loadState, streamUrl = streamUrl ?: "", stream = null)

    /** The request, as ResolvedPlayback's readers name it. */
    val timeline: Timeline get() = request

    @JvmField val headers: Map<String, String> = stream ?: emptyMap()

    @JvmField val sources: List<MediaVersion> = mediaSources

    /** The version that plays: the one the request names, else the first. */
    val source: MediaVersion? get() = sources.firstOrNull { it.id == request.mediaSourceId } ?: sources.firstOrNull()

    @JvmField val qualityOptions: List<*> = qualityOptions

    @JvmField val chapters: List<*> = chapters

    override fun equals(other: Any?): Boolean =
        this === other || other is SearchOptions && request == other.request && url == other.url &&
            headers == other.headers && sources == other.sources && qualityOptions == other.qualityOptions &&
            chapters == other.chapters

    override fun hashCode(): Int =
        listOf(request, url, headers, sources, qualityOptions, chapters).hashCode()

    override fun toString(): String =
        "SearchOptions(request=$request, url=$url, sources=${sources.size}, qualities=${qualityOptions.size})"
}
