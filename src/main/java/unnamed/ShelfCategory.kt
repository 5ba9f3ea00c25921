package unnamed

/** ServerContentSource's name for a home shelf of one source (continue watching, next up, latest, similar). */
typealias ShelfCategory = ResourceSection
