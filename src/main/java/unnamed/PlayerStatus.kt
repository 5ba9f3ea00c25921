package unnamed

/** The player's phase as the detail screen follows it ("idle", "playing", "stopped"), and the item it plays. */
class PlayerStatus(@JvmField val phase: String = "idle", @JvmField val itemKey: String? = null)
