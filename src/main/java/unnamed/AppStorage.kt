package unnamed

/** The settings store and JSON codec (AppServices) under the name the backup code reads them by. */
typealias AppStorage = JsonDefaults
