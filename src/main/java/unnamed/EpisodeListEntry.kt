package unnamed

/** One entry of a details screen's episode strip (PlayerUiUtils.EpisodeQuickRow): the episode it shows. */
class EpisodeListEntry(@JvmField val episode: Episode)
