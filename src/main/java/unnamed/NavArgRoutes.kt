package unnamed

// The navigation graph's routes besides the tab routes (SuspendActionContinuation label 2): the
// detail page of a query, the account and add-source screens, and the episodes and player routes
// of an item with the items beside it. Each route's string is its toString, so GraphBuilder finds
// its destination by the class name.

data class DetailRoute(@JvmField val query: FetchPolicy) : RouteRef

data object AccountRoute : RouteRef

data object AddSourceRoute : RouteRef

data class EpisodesRoute(@JvmField val item: MediaIdentity, @JvmField val items: List<MediaIdentity>) : RouteRef

data class PlayerRoute(@JvmField val item: MediaIdentity, @JvmField val items: List<MediaIdentity>) : RouteRef
