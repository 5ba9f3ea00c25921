package unnamed

/** A source's id, as the focused source is held. */
class SourceId(@JvmField val value: String) {
    override fun equals(other: Any?): Boolean = other is SourceId && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value
}
