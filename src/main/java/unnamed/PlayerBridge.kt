package unnamed

/** The player as remote control sees it. */
class PlayerBridge(val player: PlayerCore)
