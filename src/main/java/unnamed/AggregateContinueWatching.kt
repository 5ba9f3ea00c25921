package unnamed

// The route of the aggregated continue-watching list (serial name
// "com.example.capyplayer.tv.navigation.AggregateContinueWatching", ValueSupplier2 kind 3).
data object AggregateContinueWatching : RouteRef
