// Stands in for the block of Compose's ScrollableState.scrollBy under the obfuscated name vv5: scrolls by delta and stores what was consumed.
@file:JvmName("ScrollByBlock")

package unnamed

@Suppress("UNUSED_PARAMETER")
fun vv5(consumed: ig5, delta: Float, continuation: Any?): suspend zv5.() -> Unit = { consumed.k = a(delta) }
