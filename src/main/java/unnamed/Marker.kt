package unnamed

/** A sentinel value told apart by its kind (PlayerUiUtils.sentinel is kind 27); nothing else is in it. */
class Marker(@JvmField val kind: Int) {
    override fun toString(): String = "Marker($kind)"
}
