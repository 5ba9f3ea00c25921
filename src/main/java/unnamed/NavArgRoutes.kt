package unnamed

// The navigation graph's routes besides the tab routes (SuspendActionContinuation label 2): the
// account and add-source screens, and the episodes and player routes of an item with the items
// beside it (the list of a query is MediaList). Each route's string is its toString, so
// GraphBuilder finds its destination by the class name.

data object AccountRoute : RouteRef

data object AddSourceRoute : RouteRef

data class EpisodesRoute(@JvmField val item: MediaIdentity, @JvmField val items: List<MediaIdentity>) : RouteRef

data class PlayerRoute(@JvmField val item: MediaIdentity, @JvmField val items: List<MediaIdentity>) : RouteRef
