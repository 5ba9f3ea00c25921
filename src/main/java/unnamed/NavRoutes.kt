package unnamed

// The routes of the app's top-level screens (route objects without arguments): the navigation
// graph (SuspendActionContinuation, label 2) registers one screen per route class, and navigating
// to the object opens it. Each route's string is its name (a data object's).

data object HomeRoute : RouteRef

data object SearchRoute : RouteRef

data object LibraryRoute : RouteRef

data object FavoritesRoute : RouteRef

data object HistoryRoute : RouteRef

data object DownloadsRoute : RouteRef

data object CalendarRoute : RouteRef

data object SettingsRoute : RouteRef

data object SourcesRoute : RouteRef

data object AboutRoute : RouteRef

data object SubscriptionRoute : RouteRef
