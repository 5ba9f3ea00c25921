package unnamed

/** A server's movie, series and episode counts, as its info card shows them: see Counts. */
typealias LibraryCounts = Counts
