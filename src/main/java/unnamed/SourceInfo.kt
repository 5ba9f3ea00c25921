package unnamed

/**
 * A media source the detail screen can play from (a server or a component): its id, its name, the
 * route it is reached by, how its item was matched, and the videos it offers for the item.
 */
class SourceInfo(
    @JvmField val id: String?,
    @JvmField val name: String,
    private val hidden: Boolean = false,
    private val routeName: String? = null,
    private val matchType: MatchType? = null,
    private val videos: List<VideoVersion> = emptyList(),
    private val routes: List<String> = emptyList(),
    /** What the source says of the item (a media result card shows it when there is no other text). */
    @JvmField val description: String? = null,
) {
    /** How the source's item was found for the title. */
    enum class MatchType { EXACT, TITLE, MANUAL }

    fun sourceId(): String? = id

    fun isHidden(): Boolean = hidden

    fun routeName(): String? = routeName

    fun matchType(): MatchType? = matchType

    fun videos(): List<VideoVersion> = videos

    fun routes(): List<String> = routes
}
