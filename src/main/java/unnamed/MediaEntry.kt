package unnamed

/** An entry of the player's list: the item it shows (and that item's identity, when it is a MediaItem). */
class MediaEntry(val item: Any) {
    @JvmField
    val identity: MediaIdentity? = (item as? MediaItem)?.identity
}
