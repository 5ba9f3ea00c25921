package unnamed

/** JsonDefaults (the app's JSON codec and preferences store), as WidgetCacheStore names it. */
typealias WidgetStorage = JsonDefaults
