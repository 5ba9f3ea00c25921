package unnamed

/** The link of an item whose detail a component's loadDetail(link) gives. */
data class LinkRequest(@JvmField val link: String)
