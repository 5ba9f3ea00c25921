package unnamed

/** A subtitle settings page's kept scroll state (its callers keep one per section, so a page shows where it was left). */
typealias SubtitleStyleState = aw5
