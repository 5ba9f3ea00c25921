package unnamed

/**
 * The source panel's selection: the source chosen in it, and whether it stays when the panel closes (pinned). It is
 * the main screen's Selection of a media source. title, when given, names the source (the detail panels' title).
 */
class SourceSelection @JvmOverloads constructor(
    @JvmField val sourceId: String?,
    @JvmField val pinned: Boolean,
    @JvmField val title: String? = null,
) : Selection {
    /** The chosen source's id. */
    val id: String? get() = sourceId
}
