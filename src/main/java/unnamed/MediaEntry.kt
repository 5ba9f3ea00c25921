package unnamed

/** An entry of the player's list: the item it shows. */
class MediaEntry(val item: Any)
