package unnamed

/**
 * A sentinel value told apart by its kind (PlayerUiUtils.sentinel is kind 27, which its first commit
 * names Marker; Marker is the Painter of PlayerUtils.renderLabel); nothing else is in it.
 */
class SentinelMarker(@JvmField val kind: Int) {
    override fun toString(): String = "SentinelMarker($kind)"
}
