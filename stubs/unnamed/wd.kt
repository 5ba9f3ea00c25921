// Stands in for Compose's OverscrollEffect under the obfuscated name wd; NoOverscroll is a TV's: a list stops at its ends with no glow or stretch, so an effect consumes nothing.
package unnamed

interface wd {
    /** Whether the effect shows anything while the list is pulled past an end. */
    val isInProgress: Boolean
}

object NoOverscroll : wd {
    override val isInProgress: Boolean get() = false
}
