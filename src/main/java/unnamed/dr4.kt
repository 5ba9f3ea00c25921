package unnamed

/** A server's endpoints (e: its addresses; null when none are known) and the one in use (f), as the settings panels show them. */
class dr4(@JvmField val e: List<*>?, @JvmField val f: String? = null)
