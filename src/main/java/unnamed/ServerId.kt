package unnamed

/** A media server's id as a value: the resource id class Id under the name its Kotlin callers use. */
typealias ServerId = Id
