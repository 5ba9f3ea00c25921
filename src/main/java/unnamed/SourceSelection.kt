package unnamed

/**
 * The source panel's selection: the source chosen in it, and whether it stays when the panel closes (pinned). It is
 * the main screen's Selection of a media source.
 */
class SourceSelection(@JvmField val sourceId: String?, @JvmField val pinned: Boolean) : Selection
