package unnamed

/**
 * The hook the container attaches to its ClientInfo; kind is the variant the container picks (25).
 */
class ClientHook(@JvmField val kind: Int)
