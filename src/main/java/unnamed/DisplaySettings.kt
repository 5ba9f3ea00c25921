package unnamed

/** The display settings the startup sound is played with (whether it is on). */
class DisplaySettings(@JvmField val startupSound: Boolean = true)
