package unnamed

/** The backup's resource row format (old database columns) under the name the restore reads it by. */
typealias LegacyResourceFormat = ConfigUtils
