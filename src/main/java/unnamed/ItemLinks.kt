package unnamed

/**
 * A shared object picked by kind: CacheRequest locks on kind 3 in getModel, and keeps kind 22 as
 * its link rules (LINK_RULES).
 */
class ItemLinks(@JvmField val kind: Int)
