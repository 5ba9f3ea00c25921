package unnamed

/** ScrollFlingHelper's nested-scroll scope under the name it keeps it by. */
typealias ScrollListener = ScrollOwner
