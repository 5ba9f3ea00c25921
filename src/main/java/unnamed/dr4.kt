package unnamed

/** A server's endpoints (e: its addresses; null when none are known), as the settings panels show them. */
class dr4(@JvmField val e: List<*>?)
