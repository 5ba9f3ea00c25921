package unnamed

// The routes of the app's top-level screens (route objects without arguments): the navigation
// graph (SuspendActionContinuation, label 2) registers one screen per route class, and navigating
// to the object opens it. Each route's string is its name.

object HomeRoute : RouteRef {
    override fun toString() = "HomeRoute"
}

object SearchRoute : RouteRef {
    override fun toString() = "SearchRoute"
}

object LibraryRoute : RouteRef {
    override fun toString() = "LibraryRoute"
}

object FavoritesRoute : RouteRef {
    override fun toString() = "FavoritesRoute"
}

object HistoryRoute : RouteRef {
    override fun toString() = "HistoryRoute"
}

object DownloadsRoute : RouteRef {
    override fun toString() = "DownloadsRoute"
}

object CalendarRoute : RouteRef {
    override fun toString() = "CalendarRoute"
}

object SettingsRoute : RouteRef {
    override fun toString() = "SettingsRoute"
}

object SourcesRoute : RouteRef {
    override fun toString() = "SourcesRoute"
}

object AboutRoute : RouteRef {
    override fun toString() = "AboutRoute"
}

object SubscriptionRoute : RouteRef {
    override fun toString() = "SubscriptionRoute"
}
