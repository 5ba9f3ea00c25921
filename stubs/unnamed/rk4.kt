// Stands in for Compose's rememberOverscrollEffect under the obfuscated name rk4 (b): on a TV, no overscroll effect.
package unnamed

object rk4 {
    @JvmStatic
    fun b(@Suppress("UNUSED_PARAMETER") composer: Composer): wd = NoOverscroll
}
